package app.game2;

// The modes of a two-player table (GameCore.mode).
public final class Mode {
    public static final int OPPONENT_LEFT = 1;
}
