/*
 * Leaves the current table. It clears the scene's ready, waiting and started flags, its players
 * and its state, the shared board and the player session, then hides the scene and sends the leave
 * request for the current room.
 */
package app.game2;

public final class LeaveTableAction implements Task {

	private BaseScene owner;

	LeaveTableAction(BaseScene owner) {
		this.owner = owner;
	}

	public final void execute() {
		owner.ready = false;
		owner.waiting = false;
		owner.started = false;
		owner.resetPlayers();
		owner.resetState();
		BaseScene.board.reset();
		GameCore.showStatus("Đang rời bàn");
		PlayerSession.getInstance().reset();
		owner.hide();
		NetworkManager.getInstance().leaveRoom(BaseScene.roomId);
	}

}
