package game;

// The game mode of Cào, set as ScreenRouter.mode when that game is chosen.
public final class CaoMode {
    public static CaoMode instance = new CaoMode();
}
