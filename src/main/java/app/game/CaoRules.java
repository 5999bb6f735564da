package app.game;

// The rules of Cào, set as GameContext.rules when that game is chosen.
public final class CaoRules {
    public static CaoRules instance = new CaoRules();
}
