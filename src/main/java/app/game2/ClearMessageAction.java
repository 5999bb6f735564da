/*
 * Task that clears the toast held in GameCore when executed.
 */
package app.game2;

public final class ClearMessageAction implements Task {
	ClearMessageAction() {
	}

	public final void execute() {
		GameCore.toast = null;
	}
}
