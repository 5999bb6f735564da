package game;

// The list of waiting rooms of the chosen game.
public final class RoomList {
    public static void refresh() {
        GameCore.showProgress("Đang lấy danh sách phòng chờ.");
        LobbyClient.getInstance().fetchWaitingRooms();
    }
}
