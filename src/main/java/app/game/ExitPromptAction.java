/*
 * Shows a quit confirmation from the game context; confirming runs ExitConfirmAction.
 */
package app.game;

public final class ExitPromptAction implements Action {
	ExitPromptAction(GameContext g) {
	}

	public final void perform() {
		Game.showConfirm("Bạn có muốn thoát không?", new ExitConfirmAction(this));
	}
}
