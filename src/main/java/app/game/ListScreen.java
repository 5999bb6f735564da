package app.game;

// Static state of ListScreen that the registry (Static) re-initialises and clears.
public final class ListScreen {
    public static Object instance;
    public static Object model;

    public static void cinitclone() {
    }
}
