package game;

// Static state of Cache that the registry (Static) re-initialises and clears.
public final class Cache {
    public static Object instance;

    public static void cinitclone() {
    }
}
