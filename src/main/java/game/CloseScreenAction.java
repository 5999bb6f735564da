package game;

public final class CloseScreenAction implements Task {
    CloseScreenAction(RoomScreen screen) {
    }

    public final void run() {
        GameCore.popScreen();
    }
}
