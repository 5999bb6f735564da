package app.game2;

// Static state of FriendPanel that the registry (Static) re-initialises and clears.
public final class FriendPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
