package game;

// Static state of Counter that the registry (Static) re-initialises and clears.
public final class Counter {
    public static Object instance;

    public static void cinitclone() {
    }
}
