package app.game2;

// Static state of OptionMenu that the registry (Static) re-initialises and clears.
public final class OptionMenu {
    public static Object instance;

    public static void cinitclone() {
    }
}
