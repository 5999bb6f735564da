/*
 * Closes the current dialog through Game.closeDialog and takes no state.
 */
package app.ui;

public final class CloseScreenAction implements Action {
    CloseScreenAction() {
    }

    public final void run() {
        Game.closeDialog();
    }
}
