package game;

// The game mode of Xì dách, set as ScreenRouter.mode when that game is chosen.
public final class XiDachMode {
    public static XiDachMode instance = new XiDachMode();
}
