package app.game2;

public final class RestartAction implements Action {
	private ResultScreen screen;

	RestartAction(ResultScreen screen) {
		this.screen = screen;
	}

	public final void run() {
		ResultScreen.setCounter(this.screen, -1);
		this.screen.canRestart = false;
		ByteMessageSender.instance.sendPair(BaseScene.pot, BaseScene.bet);
		GameCore.resumeGame();
	}
}
