/*
 * Clears the game core's current screen reference by setting it to null.
 */
package app.game2;

public final class ClearTargetAction implements Task {

	ClearTargetAction() {
	}

	public final void execute() {
		GameCore.currentScreen = null;
	}

}
