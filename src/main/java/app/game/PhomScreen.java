package app.game;

// The table screen of Phỏm.
public final class PhomScreen extends BaseScreen {
    public static PhomScreen instance;

    static {
        instance = new PhomScreen();
    }
}
