package app.game;

// Static state of Controller that the registry (Static) re-initialises and clears.
public final class Controller {
    public static int state;
    public static Object cardImage;
    public static int cardWidth;
    public static int cardHeight;
    public static int offsetX;
    public static int offsetY;
    public static int spacing;
    public static int columns;
    public static int rows;
    public static Object tiles;

    public static void cinitclone() {
    }
}
