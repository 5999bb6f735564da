package app.game;

// The table screen of Tiến lên, with a countdown (counter, -1 when stopped) while it is active.
public final class LobbyScreen extends BaseScreen {
    public static LobbyScreen instance;
    public static Object background;
    public static Object random;
    public boolean active;
    public int counter;

    static {
        instance = new LobbyScreen();
    }

    public static void cinitclone() {
    }

    public static void setTimer(LobbyScreen screen, int counter) {
        screen.counter = counter;
    }
}
