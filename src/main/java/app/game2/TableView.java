package app.game2;

// Static state of TableView that the registry (Static) re-initialises and clears.
public final class TableView {
    public static Object instance;
    public static Object players;

    public static void cinitclone() {
    }
}
