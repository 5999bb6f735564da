package app.game;

// Static state of ExitDialog that the registry (Static) re-initialises and clears.
public final class ExitDialog {
    public static Object instance;

    public static void cinitclone() {
    }
}
