package app.game;

// The table screen of Xì tố.
public final class XiToScreen extends BaseScreen {
    public static XiToScreen instance;

    static {
        instance = new XiToScreen();
    }
}
