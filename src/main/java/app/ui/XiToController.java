package app.ui;

// The controller of Xì tố, set as ReplyHandler.controller when that game is chosen.
public final class XiToController {
    /**
     * Created when the class loads and shared by every use.
     */
    public static XiToController instance = new XiToController();
}
