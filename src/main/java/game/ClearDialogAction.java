/*
 * Drops the current dialog by setting GameCore.currentDialog to null directly.
 */
package game;

public final class ClearDialogAction implements Action {
    ClearDialogAction() {
    }

    @Override
    public final void perform() {
        GameCore.currentDialog = null;
    }
}
