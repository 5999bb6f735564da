package app.game;

// The rules of Binh (Mậu binh), set as GameContext.rules when that game is chosen.
public final class BinhRules {
    public static BinhRules instance = new BinhRules();
}
