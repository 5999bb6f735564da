package app.game2;

public final class QueueListAction implements Task {

	QueueListAction(BaseScene scene) {
	}

	public final void execute() {
		NetworkManager.getInstance().requestWaitingRooms();
		GameCore.showStatus("Đang lấy danh sách phòng chờ.");
	}

}
