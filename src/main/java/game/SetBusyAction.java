/*
 * Sends status bytes 1 and 0 to the lobby; the argument is ignored.
 */
package game;

public final class SetBusyAction implements Action {
    SetBusyAction(InviteList list) {
    }

    public final void perform() {
        LobbyClient.getInstance().sendStatus((byte) 1, (byte) 0);
    }
}
