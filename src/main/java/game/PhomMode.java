package game;

// The game mode of Phỏm, set as ScreenRouter.mode when that game is chosen.
public final class PhomMode {
    public static PhomMode instance = new PhomMode();
}
