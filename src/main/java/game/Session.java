package game;

// Static state of Session that the registry (Static) re-initialises and clears.
public final class Session {
    public static Object instance;
    public static Object callbacks;

    public static void cinitclone() {
    }
}
