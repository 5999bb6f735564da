/*
 * Fills the form's account name: on the start screen it asks the user through the shared input
 * dialog, and elsewhere it copies the current player's name.
 */
package game;

public final class AccountNameAction implements Action {
	final AccountScreen form;

	AccountNameAction(AccountScreen form) {
		this.form = form;
	}

	public final void perform() {
		if (GameCore.currentScreen == GameCore.startScreen) {
			GameCore.inputDialog.show("Tên tài khoản", new AccountNameSubmitAction(this), 3);
			GameCore.currentDialog = GameCore.inputDialog;
		} else {
			this.form.applyAccountName(GameMidlet.player.name);
		}

	}
}
