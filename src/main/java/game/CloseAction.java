package game;

public final class CloseAction implements Action {
    CloseAction(RoomScreen screen) {
    }

    public final void perform() {
        GameCore.popScreen();
    }
}
