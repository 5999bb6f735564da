package app.ui;

// The table screen of Binh (Mậu binh).
public final class BinhScreen extends BaseScreen {
    public static BinhScreen instance = new BinhScreen();
}
