package app.game;

// Static state of ButtonBar that the registry (Static) re-initialises and clears.
public final class ButtonBar {
    public static Object instance;
    public static Object buttons;
    public static Object background;
    public static Object highlight;

    public static void cinitclone() {
    }
}
