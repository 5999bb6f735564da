package game;

// Static state of Menu that the registry (Static) re-initialises and clears.
public final class Menu {
    public static Object title;
    public static Object options;
    public static Object items;
    public static Object selected;

    public static void cinitclone() {
    }
}
