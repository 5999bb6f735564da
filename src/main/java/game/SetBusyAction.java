package game;

public final class SetBusyAction implements Task {
    SetBusyAction(InviteList list) {
    }

    public final void run() {
        LobbyClient.getInstance().sendStatus((byte) 1, (byte) 0);
    }
}
