package app.game;

// Static state of ShopPanel that the registry (Static) re-initialises and clears.
public final class ShopPanel {
    public static Object instance;

    public static void cinitclone() {
    }
}
