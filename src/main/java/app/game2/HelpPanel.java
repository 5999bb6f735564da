package app.game2;

// Static state of HelpPanel that the registry (Static) re-initialises and clears.
public final class HelpPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
