package game;

// The table screen of Tiến lên.
public final class TienLenScreen extends BaseScreen {
    public static TienLenScreen instance;

    static {
        instance = new TienLenScreen();
    }
}
