package app.game;

// Static state of ScrollPanel that the registry (Static) re-initialises and clears.
public final class ScrollPanel {
    public static Object instance;
    public static int x;
    public static int y;
    public static int width;
    public static int height;
    public static int offset;
    public static int maxOffset;

    public static void cinitclone() {
    }
}
