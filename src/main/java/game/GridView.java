package game;

// Static state of GridView that the registry (Static) re-initialises and clears.
public final class GridView {
    public static Object instance;

    public static void cinitclone() {
    }
}
