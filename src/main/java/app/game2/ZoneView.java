package app.game2;

// Static state of ZoneView that the registry (Static) re-initialises and clears.
public final class ZoneView {
    public static Object instance;

    public static void cinitclone() {
    }
}
