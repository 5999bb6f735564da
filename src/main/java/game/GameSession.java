package game;

// The logged-in session: ends it by closing the connection and going back to the login screen.
public final class GameSession {
    private static GameSession instance;

    /**
     * Created on the first call; every later call returns that same session.
     */
    public static GameSession getInstance() {
        if (instance == null) {
            instance = new GameSession();
        }
        return instance;
    }

    public final void disconnect() {
        ConnectionManager.getInstance().close();
        GameCore.loginScreen.show();
    }
}
