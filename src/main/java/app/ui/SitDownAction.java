package app.ui;

public final class SitDownAction
        implements Action {

    SitDownAction(Controller controller) {
    }

    public final void run() {
        GameClient.getInstance().setSeat((byte) 0, (byte) 0);
    }
}
