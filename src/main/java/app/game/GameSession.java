package app.game;

// The table mode of the game chosen on the main screen (1 or 2).
public final class GameSession {
    private static GameSession instance;
    public int mode;

    public static GameSession getInstance() {
        if (instance == null) {
            instance = new GameSession();
        }
        return instance;
    }
}
