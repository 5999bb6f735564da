package game;

// The room of the game chosen on the main screen: its title and game type.
public final class GameState {
    private static GameState instance;
    public String roomName;
    public int roomType;

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }
}
