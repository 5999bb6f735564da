package game;

// Static state of Dispatcher that the registry (Static) re-initialises and clears.
public final class Dispatcher {
    public static Object items;
    public static Object keys;
    public static Object values;
    public static int x;
    public static int y;
    public static int w;
    public static int h;

    public static void cinitclone() {
    }
}
