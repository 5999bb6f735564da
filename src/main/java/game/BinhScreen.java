package game;

// The table screen of Binh (Mậu binh).
public final class BinhScreen extends BoardScreen {
    public static BinhScreen instance;

    static {
        instance = new BinhScreen();
    }
}
