package game;

// The game mode of Binh (Mậu binh), set as ScreenRouter.mode when that game is chosen.
public final class BinhMode {
    public static BinhMode instance = new BinhMode();
}
