package app.game2;

// Static state of StoreScreen that the registry (Static) re-initialises and clears.
public final class StoreScreen {
    public static Object instance;

    /**
     * Does nothing, so instance keeps its value when the registry re-initialises.
     */
    public static void cinitclone() {
    }
}
