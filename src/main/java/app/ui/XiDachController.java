package app.ui;

// The controller of Xì dách, set as ReplyHandler.controller when that game is chosen.
public final class XiDachController {
    /**
     * Created when the class loads and shared by every use.
     */
    public static XiDachController instance = new XiDachController();
}
