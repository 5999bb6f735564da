package game;

// The game mode of Xì tố, set as ScreenRouter.mode when that game is chosen.
public final class XiToMode {
    public static XiToMode instance = new XiToMode();
}
