package app.game;

// The rules of Xì dách, set as GameContext.rules when that game is chosen.
public final class XiDachRules {
    public static XiDachRules instance = new XiDachRules();
}
