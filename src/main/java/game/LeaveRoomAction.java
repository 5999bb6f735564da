package game;

public final class LeaveRoomAction implements Task {
    private final byte tableId;
    private final byte seatId;

    LeaveRoomAction(ServerConfig config, byte tableId, byte seatId) {
        this.tableId = tableId;
        this.seatId = seatId;
    }

    public final void run() {
        GameCore.roomState.active = false;
        LobbyClient.getInstance().sendLeave(tableId, seatId, "");
    }
}
