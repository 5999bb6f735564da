package app.game2;

// Static state of CardPanel that the registry (Static) re-initialises and clears.
public final class CardPanel {
    public static Object cards;
    public static Object hand;
    public static Object deck;
    public static int x;
    public static int y;
    public static int width;
    public static int height;

    public static void cinitclone() {
    }
}
