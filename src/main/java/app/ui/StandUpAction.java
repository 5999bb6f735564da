package app.ui;

public final class StandUpAction
        implements Action {

    StandUpAction(Controller controller) {
    }

    public final void run() {
        Navigator3.getInstance().setSeat((byte) 1, (byte) 0);
    }
}
