package game;

/**
 * Action handler that resets the table state and sends the
 * leave-table requests to the lobby server.
 */
public final class LeaveTableAction implements Action {

    private BaseScreen screen;

    LeaveTableAction(BaseScreen basePanel) {
        screen = basePanel;
    }

    public final void perform() {
        screen.sitting = false;
        screen.betting = false;
        screen.ready = false;
        // Local table state is cleared before the server request, so the screen is empty while the
        // reply is pending.
        screen.resetState();
        screen.clearBoard();
        BaseScreen.board.reset();
        GameCore.showProgress("Đang rời bàn");
        RoomScreen.getInstance().reset();
        LobbyClient.getInstance().leaveTable(BaseScreen.gameId);
    }
}
