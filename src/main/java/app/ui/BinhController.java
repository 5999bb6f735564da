package app.ui;

// The controller of Binh (Mậu binh), set as ReplyHandler.controller when that game is chosen.
public final class BinhController {
    /**
     * Created when the class loads and has no fields.
     */
    public static BinhController instance = new BinhController();
}
