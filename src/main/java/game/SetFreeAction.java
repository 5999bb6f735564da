/*
 * Sends status bytes 0 and 0 to the lobby; the argument is ignored.
 */
package game;

public final class SetFreeAction implements Action {
    SetFreeAction(InviteList list) {
    }

    public final void perform() {
        LobbyClient.getInstance().sendStatus((byte) 0, (byte) 0);
    }
}
