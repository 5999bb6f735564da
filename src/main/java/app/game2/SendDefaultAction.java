package app.game2;

public final class SendDefaultAction implements Task {

    SendDefaultAction(Context owner) {
    }

    public void execute() {

        NetworkManager.getInstance().sendStatus((byte) 0, (byte) 0);
    }
}
