package app.game2;

import java.util.Vector;

// The game picked in the lobby: the title of its room and its type.
public final class GameState {
    public static GameState instance;
    // named by the registry (Static)
    public static Vector rooms;
    public static Vector players;
    public static Vector messages;
    public static Vector tables;
    public String roomTitle = "";
    public int gameType;

    public static void cinitclone() {
    }

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }
}
