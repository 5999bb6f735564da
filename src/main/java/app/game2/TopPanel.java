package app.game2;

// Static state of TopPanel that the registry (Static) re-initialises and clears.
public final class TopPanel {
    public static Object instance;
    public static Object entries;

    public static void cinitclone() {
    }
}
