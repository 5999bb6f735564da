package app.game2;

// Static state of ItemList that the registry (Static) re-initialises and clears.
public final class ItemList {
    public static Object instance;

    public static void cinitclone() {
    }
}
