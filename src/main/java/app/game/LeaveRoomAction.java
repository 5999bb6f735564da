/*
 * Clears the table screen's ready, started and waiting flags and resets its board and state. It
 * then runs the leave hook, shows a status and clears the table view. Only after all that local
 * reset does it ask the server to leave the current room and table.
 */
package app.game;

public final class LeaveRoomAction implements Action {
	private BaseScreen screen;

	LeaveRoomAction(BaseScreen baseScreen) {
		this.screen = baseScreen;
	}

	public final void perform() {
		this.screen.ready = false;
		this.screen.started = false;
		this.screen.waiting = false;
		this.screen.resetBoard();
		this.screen.resetState();
		BaseScreen.instance.onLeave();
		Game.showStatus("Đang rời bàn");
		TableView.getInstance().clear();
		Requests.getInstance().leaveTable(BaseScreen.roomId, BaseScreen.tableId);
	}
}
