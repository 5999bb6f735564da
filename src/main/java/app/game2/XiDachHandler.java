package app.game2;

// The handler of the Xì dách table's replies.
public final class XiDachHandler extends Navigator {
    public static XiDachHandler instance = new XiDachHandler();
}
