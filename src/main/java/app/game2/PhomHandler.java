package app.game2;

// The handler of the Phỏm table's replies.
public final class PhomHandler extends Navigator {
    public static PhomHandler instance = new PhomHandler();
}
