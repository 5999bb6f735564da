/*
 * Requests the list of waiting rooms from the server and shows a status line while the list loads.
 */
package app.game;

public final class ActionWaitList implements Action {
	ActionWaitList(BaseScreen baseScreen) {
	}

	public final void perform() {
		Requests.getInstance().requestWaitingRooms();
		Game.showStatus("Đang lấy danh sách phòng chờ.");
	}
}
