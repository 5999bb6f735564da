package app.game;

// Static state of ConfigPanel that the registry (Static) re-initialises and clears.
public final class ConfigPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
