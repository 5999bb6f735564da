package app.game2;

public final class RoomIdleAction implements Task {

	private BaseScene owner;

	RoomIdleAction(BaseScene owner) {
		this.owner = owner;
	}

	public final void execute() {
		owner.ready = false;
		owner.waiting = false;
		owner.started = false;
		owner.resetPlayers();
		owner.resetState();
		BaseScene.board.reset();
		Engine.showStatus("Đang rời bàn");
		PlayerSession.getInstance().reset();
		Requests.getInstance().sendPair(BaseScene.roomId, BaseScene.tableId);
		Requests.getInstance().leaveRoom(BaseScene.roomId);
	}

}
