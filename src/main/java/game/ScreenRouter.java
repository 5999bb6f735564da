package game;

// Holds the mode of the game chosen on the main screen.
public final class ScreenRouter {
    private static ScreenRouter instance;
    public Object mode;

    public static ScreenRouter getInstance() {
        if (instance == null) {
            instance = new ScreenRouter();
        }
        return instance;
    }
}
