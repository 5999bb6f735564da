package app.game;

// Static state of NewsPanel that the registry (Static) re-initialises and clears.
public final class NewsPanel {
    public static Object lines;
    public static Object instance;

    public static void cinitclone() {
    }
}
