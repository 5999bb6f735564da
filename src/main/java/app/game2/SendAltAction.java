package app.game2;

public final class SendAltAction implements Task {

    SendAltAction(Context owner) {
    }

    public void execute() {

        NetworkManager.getInstance().sendStatus((byte) 1, (byte) 0);
    }
}
