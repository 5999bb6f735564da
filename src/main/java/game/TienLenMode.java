package game;

// The game mode of Tiến lên, set as ScreenRouter.mode when that game is chosen.
public final class TienLenMode {
    public static TienLenMode instance = new TienLenMode();
}
