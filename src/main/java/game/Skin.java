package game;

// Static state of Skin that the registry (Static) re-initialises and clears.
public final class Skin {
    public static Object instance;

    public static void cinitclone() {
    }
}
