package app.ui;

// The lobby, where the game is chosen after logging in.
public final class Navigator extends ImageCache {
    private static Navigator instance;

    public Navigator() {
        this.rightCommand = new MenuItem("Tho\u00e1t", new ExitGameConfirm(this));
    }

    static void open() {
        if (instance == null) {
            instance = new Navigator();
        }
        instance.show();
    }
}
