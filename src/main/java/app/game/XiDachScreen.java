package app.game;

// The table screen of Xì dách.
public final class XiDachScreen extends BaseScreen {
    public static XiDachScreen instance;

    static {
        instance = new XiDachScreen();
    }
}
