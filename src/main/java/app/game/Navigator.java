package app.game;

// Static state of Navigator that the registry (Static) re-initialises and clears.
public final class Navigator {
    public static Object manager;
    public static Object instance;

    public static void cinitclone() {
    }
}
