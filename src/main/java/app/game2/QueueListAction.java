package app.game2;

public final class QueueListAction implements Task {

	QueueListAction(BaseScene scene) {
	}

	public final void execute() {
		Requests.getInstance().requestWaitingRooms();
		Engine.showWaiting("Đang lấy danh sách phòng chờ.");
	}

}
