package game;

// Static state of Layout that the registry (Static) re-initialises and clears.
public final class Layout {
    public static Object instance;

    public static void cinitclone() {
    }
}
