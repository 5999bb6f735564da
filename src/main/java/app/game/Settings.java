package app.game;

// Static state of Settings that the registry (Static) re-initialises and clears.
public final class Settings {
    public static boolean soundOn;
    public static boolean vibrateOn;
    public static boolean autoLogin;

    public static void cinitclone() {
    }
}
