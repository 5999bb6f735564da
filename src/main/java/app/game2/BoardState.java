package app.game2;

// Static state of BoardState that the registry (Static) re-initialises and clears.
public final class BoardState {
    public static int rows;
    public static int cols;
    public static int cellWidth;
    public static int originX;
    public static int originY;
    public static int cellHeight;
    public static int turn;
    public static Object cells;
    public static int selectedRow;
    public static int selectedCol;
    public static int lastRow;
    public static int lastCol;
    public static int moveCount;

    public static void cinitclone() {
    }
}
