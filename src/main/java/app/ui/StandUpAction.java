package app.ui;

public final class StandUpAction
        implements Action {

    StandUpAction(Controller controller) {
    }

    public final void run() {
        GameClient.getInstance().setSeat((byte) 1, (byte) 0);
    }
}
