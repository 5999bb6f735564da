package app.game2;

public final class ExitAction implements Action {
	ExitAction(RegisterScreen screen) {
	}

	public final void run() {
		GameMidlet.openUrl(GameCore.currentScreen.getUrl());
		GameMidlet.instance.notifyDestroyed();
	}
}
