package app.ui;

// The table screen of Phỏm.
public final class PhomScreen extends BaseScreen {
    public static PhomScreen instance = new PhomScreen();
}
