/*
 * Closes the current screen through GameCore.popScreen; the argument is ignored.
 */
package game;

public final class CloseAction implements Action {
    CloseAction(Metrics screen) {
    }

    public final void perform() {
        GameCore.popScreen();
    }
}
