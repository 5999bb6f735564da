package app.game2;

public final class UpdateGameAction implements Task {
	UpdateGameAction(RegisterScreen screen) {
	}

	public final void execute() {
		// Opens the URL supplied by GameCore.painter through GameMidlet.
		GameMidlet.openUrl(GameCore.painter.getUrl());
	}
}
