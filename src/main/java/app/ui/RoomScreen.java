package app.ui;

// The room the player is in; ExitRoomAction and LeaveAction leave it.
public final class RoomScreen {
    public MenuState table = MenuState.getInstance();
}
