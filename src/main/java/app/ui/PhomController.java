package app.ui;

// The controller of Phỏm, set as ReplyHandler.controller when that game is chosen.
public final class PhomController {
    public static PhomController instance = new PhomController();
}
