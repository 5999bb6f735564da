package game;

// Static state of Sound that the registry (Static) re-initialises and clears.
public final class Sound {
    public static Object instance;

    public static void cinitclone() {
    }
}
