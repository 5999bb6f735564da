package app.game;

public final class ActionSetTrue implements Action {
	ActionSetTrue(GameContext g) {
	}

	public final void perform() {
		Game.optionEnabled = true;
	}
}
