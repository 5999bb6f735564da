package app.ui;

// The table screen of Cào.
public final class CaoScreen extends BaseScreen {
    public static CaoScreen instance = new CaoScreen();
}
