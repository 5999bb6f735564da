/*
 * Drops the current dialog by clearing the shared Game.dialog reference.
 */
package app.ui;

public final class ClearDialogAction implements Action {
    ClearDialogAction() {
    }

    public final void run() {
        Game.dialog = null;
    }
}
