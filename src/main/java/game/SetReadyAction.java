/*
 * Records the table, marks the player ready for the stored room and seat, and pops the screen.
 */
package game;

public final class SetReadyAction implements Action {
    private final int roomId;
    private final int seatIndex;

    SetReadyAction(ServerConfig config, int roomId, int seatIndex) {
        this.roomId = roomId;
        this.seatIndex = seatIndex;
    }

    public final void perform() {
        // roomId is cut to a byte, and seatId -1 is stored before the request is sent.
        GameMidlet.player.tableId = (byte) roomId;
        GameMidlet.player.seatId = -1;
        LobbyClient.getInstance().setReady(true, roomId, seatIndex);
        GameCore.popScreen();
    }
}
