package app.game;

// Static state of InfoPanel that the registry (Static) re-initialises and clears.
public final class InfoPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
