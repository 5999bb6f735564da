package app.game;

// The rules of Tiến lên, set as GameContext.rules when that game is chosen.
public final class TienLenRules {
    public static TienLenRules instance = new TienLenRules();
}
