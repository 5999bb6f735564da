package app.game;

// The rules of Xì tố, set as GameContext.rules when that game is chosen.
public final class XiToRules {
    public static XiToRules instance = new XiToRules();
}
