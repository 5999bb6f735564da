package app.game;

// The room of the game chosen on the main screen: its title and game type.
public final class RoomInfo {
    private static RoomInfo instance;
    public String title;
    public int gameType;

    public static RoomInfo getInstance() {
        if (instance == null) {
            instance = new RoomInfo();
        }
        return instance;
    }
}
