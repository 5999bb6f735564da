package game;

/**
 * Triggers fetching of waiting rooms from the lobby server,
 * displays a status message while the request is in progress.
 */
public final class FetchWaitingRoomsAction implements Action {

    FetchWaitingRoomsAction(BaseScreen basePanel) {
    }

    public final void perform() {
        LobbyClient.getInstance().fetchWaitingRooms();
        // The message is shown as soon as the request is issued, not when the list arrives.
        GameCore.showMessage("Đang lấy danh sách phòng chờ.");
    }
}
