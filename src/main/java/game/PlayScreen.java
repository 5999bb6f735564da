package game;

// The table screen last shown (the one the player plays at).
public final class PlayScreen {
    public static BaseScreen instance;
}
