package app.game;

// Static state of ConfirmDialog that the registry (Static) re-initialises and clears.
public final class ConfirmDialog {
    public static Object instance;

    public static void cinitclone() {
    }
}
