package app.game2;

// Static state of InputPanel that the registry (Static) re-initialises and clears.
public final class InputPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
