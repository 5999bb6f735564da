package game;

// Static state of Overlay that the registry (Static) re-initialises and clears.
public final class Overlay {
    public static int x;
    public static int y;
    public static int width;
    public static int height;
    public static int pad;
    public static int gap;
    public static int count;
    public static Object image;
    public static boolean visible;

    public static void cinitclone() {
    }
}
