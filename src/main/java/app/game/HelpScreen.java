package app.game;

// Static state of HelpScreen that the registry (Static) re-initialises and clears.
public final class HelpScreen {
    public static Object instance;

    public static void cinitclone() {
    }
}
