package app.game;

// Static state of Overlay that the registry (Static) re-initialises and clears.
public final class Overlay {
    public static int posX;
    public static int posY;
    public static int width;
    public static int height;
    public static int frame;
    public static int timer;
    public static int duration;
    public static Object image;
    public static boolean visible;

    public static void cinitclone() {
    }
}
