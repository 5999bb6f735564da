package app.game2;

// The handler of the Binh table's replies.
public final class BinhHandler extends Navigator {
    public static BinhHandler instance = new BinhHandler();
}
