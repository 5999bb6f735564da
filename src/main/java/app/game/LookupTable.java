package app.game;

// Static state of LookupTable that the registry (Static) re-initialises and clears.
public final class LookupTable {
    public static Object values;

    public static void cinitclone() {
    }
}
