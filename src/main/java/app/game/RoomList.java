package app.game;

// Static state of RoomList that the registry (Static) re-initialises and clears.
public final class RoomList {
    public static Object instance;

    public static void cinitclone() {
    }
}
