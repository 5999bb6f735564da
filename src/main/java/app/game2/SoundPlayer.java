package app.game2;

// Static state of SoundPlayer that the registry (Static) re-initialises and clears.
public final class SoundPlayer {
    public static Object instance;
    public static Object player;

    /**
     * Does nothing, so both fields keep their values when the registry re-initialises.
     */
    public static void cinitclone() {
    }
}
