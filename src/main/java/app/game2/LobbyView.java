package app.game2;

// Static state of LobbyView that the registry (Static) re-initialises and clears.
public final class LobbyView {
    public static Object instance;
    public static Object rooms;
    public static Object tables;

    public static void cinitclone() {
    }
}
