package app.game;

// Static state of LoadingScreen that the registry (Static) re-initialises and clears.
public final class LoadingScreen {
    public static Object instance;
    public static Object logo;
    public static Object progressImage;
    public static Object spinner;

    public static void cinitclone() {
    }
}
