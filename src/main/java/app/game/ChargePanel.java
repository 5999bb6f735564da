package app.game;

// Static state of ChargePanel that the registry (Static) re-initialises and clears.
public final class ChargePanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
