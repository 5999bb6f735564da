package app.ui;

// The controller of Cào, set as ReplyHandler.controller when that game is chosen.
public final class CaoController {
    /**
     * Created when the class loads and has no fields.
     */
    public static CaoController instance = new CaoController();
}
