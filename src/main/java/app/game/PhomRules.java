package app.game;

// The rules of Phỏm, set as GameContext.rules when that game is chosen.
public final class PhomRules {
    public static PhomRules instance = new PhomRules();
}
