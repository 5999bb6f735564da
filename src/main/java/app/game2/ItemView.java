package app.game2;

// Static state of ItemView that the registry (Static) re-initialises and clears.
public final class ItemView {
    public static Object instance;

    public static void cinitclone() {
    }
}
