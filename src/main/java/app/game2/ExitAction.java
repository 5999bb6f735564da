package app.game2;

public final class ExitAction implements Task {
	ExitAction(RegisterScreen screen) {
	}

	public final void execute() {
		GameMidlet.openUrl(GameCore.painter.getUrl());
	}
}
