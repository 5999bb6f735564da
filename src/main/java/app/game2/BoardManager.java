package app.game2;

// Clears the board of the two-player games for a new game.
public final class BoardManager {
    public static void reset() {
        GameCore.gameState = 0;
    }
}
