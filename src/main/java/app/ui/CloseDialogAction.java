/*
 * Closes the current dialog through Game.closeDialog and ignores the dialog passed in.
 */
package app.ui;

public final class CloseDialogAction implements Action {
    CloseDialogAction(DialogScreen dialog) {
    }

    public final void run() {
        Game.closeDialog();
    }
}
