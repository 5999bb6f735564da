package game;

// Static state of Tooltip that the registry (Static) re-initialises and clears.
public final class Tooltip {
    public static Object instance;
    public static Object target;
    public static int x;
    public static int y;
    public static int w;
    public static int h;

    public static void cinitclone() {
    }
}
