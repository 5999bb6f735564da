package app.game2;

// The handler of the Xì tố table's replies.
public final class XiToHandler extends Navigator {
    public static XiToHandler instance = new XiToHandler();
}
