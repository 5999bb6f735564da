package game;

// Static state of Theme that the registry (Static) re-initialises and clears.
public final class Theme {
    public static Object instance;

    public static void cinitclone() {
    }
}
