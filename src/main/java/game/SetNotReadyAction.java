/*
 * Tells the lobby the player is not ready for the stored room and seat, then pops the screen.
 */
package game;

public final class SetNotReadyAction implements Action {
    private final int roomId;
    private final int seatIndex;

    SetNotReadyAction(ServerConfig config, int roomId, int seatIndex) {
        this.roomId = roomId;
        this.seatIndex = seatIndex;
    }

    public final void perform() {
        LobbyClient.getInstance().setReady(false, roomId, seatIndex);
        GameCore.popScreen();
    }
}
