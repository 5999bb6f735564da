package game;

/**
 * Action handler that sends request type 3 to the lobby server.
 */
public final class ZoneTalkAction implements Action {

    ZoneTalkAction(MenuScreen menuPanel) {
    }

    public final void perform() {
        // Request type 3 is sent with a null payload.
        LobbyClient.getInstance().request((byte) 3, null);
    }
}
