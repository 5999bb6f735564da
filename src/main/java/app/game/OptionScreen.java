package app.game;

// Static state of OptionScreen that the registry (Static) re-initialises and clears.
public final class OptionScreen {
    public static Object instance;
    public static Object settings;

    public static void cinitclone() {
    }
}
