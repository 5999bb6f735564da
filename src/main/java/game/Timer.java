package game;

// Static state of Timer that the registry (Static) re-initialises and clears.
public final class Timer {
    public static Object start;
    public static int duration;
    public static int elapsed;
    public static int startValue;
    public static int endValue;
    public static int tick;
    public static int active;

    public static void cinitclone() {
    }
}
