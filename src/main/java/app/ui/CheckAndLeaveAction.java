package app.ui;

public final class CheckAndLeaveAction implements Action {
    CheckAndLeaveAction(RoomMenu menu) {
    }

    public final void execute() {
        Game.leaveGame();
        Navigator3.getInstance().checkRoom();
    }
}
