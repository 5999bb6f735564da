package app.game2;

// Static state of SharedState that the registry (Static) re-initialises and clears.
public final class SharedState {
    public static Object instance;

    /**
     * Does nothing, so instance keeps its value when the registry re-initialises.
     */
    public static void cinitclone() {
    }
}
