package game;

/**
 * Action handler that sends the offset plus 2 for the current
 * game and table to the lobby server.
 */
public final class SeatOffsetAction implements Action {

    private final int offset;

    SeatOffsetAction(BaseScreen basePanel, int seatOffset) {
        offset = seatOffset;
    }

    public final void perform() {
        // The offset is shifted by 2 before sending, so offset 1 sends 3.
        LobbyClient.getInstance().moveSeat(BaseScreen.gameId, BaseScreen.tableId, offset + 2);
    }
}
