package game;

public final class SetReadyAction implements Task {
    private final int roomId;
    private final int seatIndex;

    SetReadyAction(ServerConfig config, int roomId, int seatIndex) {
        this.roomId = roomId;
        this.seatIndex = seatIndex;
    }

    public final void run() {
        GameMidlet.session.seat.tableId = (byte) roomId;
        GameMidlet.session.seat.seatId = -1;
        LobbyClient.getInstance().setReady(true, roomId, seatIndex);
        GameCore.popScreen();
    }
}
