package game;

// Static state of Logger that the registry (Static) re-initialises and clears.
public final class Logger {
    public static Object log;
    public static Object instance;

    public static void cinitclone() {
    }
}
