package app.ui;

// The game chosen on the main screen: its room's name and its id.
public final class PlayerData {
    private static PlayerData instance;
    public String roomName;
    public int gameId;

    public static PlayerData getInstance() {
        if (instance == null) {
            instance = new PlayerData();
        }
        return instance;
    }
}
