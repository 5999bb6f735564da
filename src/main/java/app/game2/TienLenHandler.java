package app.game2;

// The handler of the Tiến lên table's replies.
public final class TienLenHandler extends Navigator {
    public static TienLenHandler instance = new TienLenHandler();
}
