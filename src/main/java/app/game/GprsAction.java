/*
 * Clears Game.wifi, so the login form's connection line reads GPRS.
 */
package app.game;

public final class GprsAction implements Action {
	GprsAction(GameContext g) {
	}

	public final void perform() {
		Game.wifi = false;
	}
}
