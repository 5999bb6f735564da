package app.ui;

public final class SitDownAction
        implements Action {

    SitDownAction(Controller controller) {
    }

    public final void run() {
        Navigator3.getInstance().setSeat((byte) 0, (byte) 0);
    }
}
