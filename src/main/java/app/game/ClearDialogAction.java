/*
 * Dismisses the current dialog by clearing Game.currentDialog.
 */
package app.game;

public final class ClearDialogAction implements Action {
	ClearDialogAction() {
	}

	public final void perform() {
		Game.currentDialog = null;
	}
}
