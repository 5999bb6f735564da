package app.game;

// Static state of ProfilePanel that the registry (Static) re-initialises and clears.
public final class ProfilePanel {
    public static Object instance;

    /**
     * Sets nothing, so re-initialising leaves instance as it is.
     */
    public static void cinitclone() {
    }
}
