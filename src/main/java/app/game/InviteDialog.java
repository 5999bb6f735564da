package app.game;

// Static state of InviteDialog that the registry (Static) re-initialises and clears.
public final class InviteDialog {
    public static Object instance;

    public static void cinitclone() {
    }
}
