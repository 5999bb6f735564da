/*
 * Sets Game.wifi when performed; the GameContext argument is not kept.
 */
package app.game;

public final class WifiAction implements Action {
	WifiAction(GameContext g) {
	}

	public final void perform() {
		Game.wifi = true;
	}
}
