/*
 * Asks for confirmation before quitting; confirming runs ExitConfirmAction.
 */
package app.game;

public final class ExitGameAction implements Action {
	ExitGameAction(MainMenu menu) {
	}

	public final void perform() {
		Game.showConfirm("Bạn có muốn thoát game không ?", new ExitConfirmAction(this));
	}
}
