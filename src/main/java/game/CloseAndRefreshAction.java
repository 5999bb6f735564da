package game;

public final class CloseAndRefreshAction implements Task {
    CloseAndRefreshAction(RoomScreen screen) {
    }

    public final void run() {
        GameCore.popScreen();
        RoomList.refresh();
    }
}
