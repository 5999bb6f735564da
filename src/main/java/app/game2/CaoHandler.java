package app.game2;

// The handler of the Cào table's replies.
public final class CaoHandler extends Navigator {
    public static CaoHandler instance = new CaoHandler();
}
