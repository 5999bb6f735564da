package app.ui;

// The controller of Binh (Mậu binh), set as Navigator2.controller when that game is chosen.
public final class BinhController {
    public static BinhController instance = new BinhController();
}
