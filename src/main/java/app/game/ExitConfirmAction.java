package app.game;

public final class ExitConfirmAction implements Action {
	ExitConfirmAction(ExitPromptAction prompt) {
	}

	public final void perform() {
		GameMidlet.instance.notifyDestroyed();
	}
}
