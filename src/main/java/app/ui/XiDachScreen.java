package app.ui;

// The table screen of Xì dách.
public final class XiDachScreen extends BaseScreen {
    public static XiDachScreen instance = new XiDachScreen();
}
