package game;

// Static state of Scroll that the registry (Static) re-initialises and clears.
public final class Scroll {
    public static Object instance;

    public static void cinitclone() {
    }
}
