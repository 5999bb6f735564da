package app.game;

// Static state of IconPanel that the registry (Static) re-initialises and clears.
public final class IconPanel {
    public static Object instance;
    public static Object icons;

    public static void cinitclone() {
    }
}
