package app.game;

public final class ActionSetFalse implements Action {
	ActionSetFalse(GameContext g) {
	}

	public final void perform() {
		Game.optionEnabled = false;
	}
}
