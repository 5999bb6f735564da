package game;

public final class SetStatusAction implements Task {
    SetStatusAction(InviteList list) {
    }

    public final void run() {
        LobbyClient.getInstance().sendStatus((byte) 0, (byte) 0);
    }
}
