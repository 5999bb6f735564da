package app.game;

// Static state of RegisterPanel that the registry (Static) re-initialises and clears.
public final class RegisterPanel {
    public static Object instance;

    /**
     * Sets nothing, so re-initialising leaves instance as it is.
     */
    public static void cinitclone() {
    }
}
