package app.game;

// Static state of RankingPanel that the registry (Static) re-initialises and clears.
public final class RankingPanel {
    public static Object instance;

    /**
     * Sets nothing, so re-initialising leaves instance as it is.
     */
    public static void cinitclone() {
    }
}
