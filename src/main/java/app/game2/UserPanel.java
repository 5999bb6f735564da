package app.game2;

// Static state of UserPanel that the registry (Static) re-initialises and clears.
public final class UserPanel {
    public static Object instance;
    public static Object info;

    public static void cinitclone() {
    }
}
