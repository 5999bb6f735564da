/*
 * Closes the current screen through GameCore.popScreen; the argument is ignored.
 */
package game;

public final class CloseScreenAction implements Action {
    CloseScreenAction(Metrics screen) {
    }

    public final void perform() {
        GameCore.popScreen();
    }
}
