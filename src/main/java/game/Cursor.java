package game;

// Static state of Cursor that the registry (Static) re-initialises and clears.
public final class Cursor {
    public static Object instance;

    public static void cinitclone() {
    }
}
