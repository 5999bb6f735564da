/*
 * Restarts from a ResultScreen: resets its counter, disables restarting, sends room and table ids,
 * then resumes the game.
 */
package app.game2;

public final class RestartAction implements Task {
	private ResultScreen screen;

	RestartAction(ResultScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		ResultScreen.setCounter(this.screen, -1);
		this.screen.canRestart = false;
		ByteMessageSender.instance.sendPair(BaseScene.roomId, BaseScene.tableId);
		GameCore.resumeGame();
	}
}
