package game;

public final class SetNotReadyAction implements Task {
    private final int roomId;
    private final int seatIndex;

    SetNotReadyAction(ServerConfig config, int roomId, int seatIndex) {
        this.roomId = roomId;
        this.seatIndex = seatIndex;
    }

    public final void run() {
        LobbyClient.getInstance().setReady(false, roomId, seatIndex);
        GameCore.popScreen();
    }
}
