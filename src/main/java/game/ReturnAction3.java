/*
 * Action that returns to the previous screen by popping the current one.
 */
package game;

public final class ReturnAction3 implements Action {
    ReturnAction3(final MessageDialog messageDialog) {
    }

    @Override
    public final void perform() {
        GameCore.popScreen();

    }
}
