package app.game2;

// Static state of LoginPanel that the registry (Static) re-initialises and clears.
public final class LoginPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
