package app.game2;

// Static state of ListPanel that the registry (Static) re-initialises and clears.
public final class ListPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
