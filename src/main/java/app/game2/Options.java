package app.game2;

// Static state of Options that the registry (Static) re-initialises and clears.
public final class Options {
    public static boolean music;
    public static boolean sound;
    public static boolean vibrate;

    public static void cinitclone() {
    }
}
