package app.ui;

public final class CheckAndLeaveAction implements Action {
    CheckAndLeaveAction(RoomMenu menu) {
    }

    public final void run() {
        Game.showWaiting();
        Requests.getInstance().findTable();
    }
}
