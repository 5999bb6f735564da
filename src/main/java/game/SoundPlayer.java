package game;

// Static state of SoundPlayer that the registry (Static) re-initialises and clears.
public final class SoundPlayer {
    public static Object instance;

    public static void cinitclone() {
    }
}
