package app.game;

// Static state of SelectPanel that the registry (Static) re-initialises and clears.
public final class SelectPanel {
    public static Object instance;
    public static Object titles;
    public static Object values;
    public static int selectedIndex;
    public static int scrollOffset;
    public static int visibleCount;
    public static int itemHeight;

    public static void cinitclone() {
    }
}
