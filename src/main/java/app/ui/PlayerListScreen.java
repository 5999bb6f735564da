package app.ui;

// The shop's list, owner of RoomJoinAction.
public final class PlayerListScreen extends ImageCache {
}
