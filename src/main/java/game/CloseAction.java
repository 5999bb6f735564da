package game;

public final class CloseAction implements Task {
    CloseAction(RoomScreen screen) {
    }

    public final void run() {
        GameCore.popScreen();
    }
}
