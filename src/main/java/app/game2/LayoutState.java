package app.game2;

// Static state of LayoutState that the registry (Static) re-initialises and clears.
public final class LayoutState {
    public static int left;
    public static int top;
    public static int width;
    public static int height;
    public static int scrollX;
    public static int scrollY;
    public static int speed;
    public static Object content;
    public static boolean visible;

    public static void cinitclone() {
    }
}
