package game;

// Static state of Timeline that the registry (Static) re-initialises and clears.
public final class Timeline {
    public static Object instance;
    public static Object items;
    public static Object list;

    public static void cinitclone() {
    }
}
