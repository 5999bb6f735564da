/*
 * Turns the global menu off, then sends a leave request for the stored table and seat with an
 * empty string. The config argument is ignored.
 */
package game;

public final class LeaveRoomAction implements Action {
    private final byte tableId;
    private final byte seatId;

    LeaveRoomAction(ServerConfig config, byte tableId, byte seatId) {
        this.tableId = tableId;
        this.seatId = seatId;
    }

    public final void perform() {
        GameCore.menu.active = false;
        LobbyClient.getInstance().sendLeave(tableId, seatId, "");
    }
}
