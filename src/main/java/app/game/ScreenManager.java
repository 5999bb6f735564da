package app.game;

// Static state of ScreenManager that the registry (Static) re-initialises and clears.
public final class ScreenManager {
    public static Object screen;

    public static void cinitclone() {
    }
}
