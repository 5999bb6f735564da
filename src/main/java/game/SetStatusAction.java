package game;

public final class SetStatusAction implements Action {
    SetStatusAction(InviteList list) {
    }

    public final void perform() {
        LobbyClient.getInstance().sendStatus((byte) 0, (byte) 0);
    }
}
