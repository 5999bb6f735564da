/*
 * Asks the player to confirm leaving the game, and runs QuitAction if they agree.
 */
package app.game2;

public final class ExitGameAction implements Task {

	ExitGameAction(MainMenu menu) {
	}

	public final void execute() {
		GameCore.showConfirm("Bạn có muốn thoát game không ?", new QuitAction(this));
	}

}
