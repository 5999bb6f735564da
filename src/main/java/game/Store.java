package game;

// Static state of Store that the registry (Static) re-initialises and clears.
public final class Store {
    public static Object instance;

    public static void cinitclone() {
    }
}
