package app.ui;

// The table screen of Xì tố.
public final class XiToScreen extends BaseScreen {
    public static XiToScreen instance = new XiToScreen();
}
