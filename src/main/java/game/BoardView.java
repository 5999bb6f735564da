package game;

// Static state of BoardView that the registry (Static) re-initialises and clears.
public final class BoardView {
    public static Object board;

    public static void cinitclone() {
    }
}
