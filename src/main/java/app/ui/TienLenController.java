package app.ui;

// The controller of Tiến lên, set as ReplyHandler.controller when that game is chosen.
public final class TienLenController {
    /**
     * Created when the class loads and shared by every use.
     */
    public static TienLenController instance = new TienLenController();
}
