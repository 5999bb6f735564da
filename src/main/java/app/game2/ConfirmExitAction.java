/*
 * Asks the player to confirm quitting, and runs QuitAction if they agree.
 */
package app.game2;

public final class ConfirmExitAction implements Task {

	ConfirmExitAction(RegisterScreen screen) {
	}

	public final void execute() {
		GameCore.showConfirm("Bạn có muốn thoát không?", new QuitAction(this));
	}

}
