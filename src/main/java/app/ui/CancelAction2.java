/*
 * Dialog action whose run only asks Game to close the open dialog.
 */
package app.ui;

public final class CancelAction2 implements Action {

	      CancelAction2(LeaveClanPrompt leaveclanprompt) {
	}

	public final void run() {
		Game.closeDialog();
	}
}
