package app.game;

// The state of the hand on the table, brought up to date by StateUpdateTask.
public final class GameBoard {
    public static Object instance;
    public static int turn;
    public static int phase;
    public static int timer;
    public static int selectedIndex;
    public static Object hands;
    public static Object actionButton;
    public static Object tableImage;
    public static Object topFrame;
    public static Object bottomFrame;
    public static Object leftFrame;
    public static Object rightFrame;
    public static int dealer;
    public static int winner;

    public static void cinitclone() {
    }

    // the board becomes the current one
    public static void update(GameBoard board) {
        instance = board;
    }
}
