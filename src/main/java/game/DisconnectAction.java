package game;

/**
 * Action handler that ends the current game session.
 */
public final class DisconnectAction implements Action {

    DisconnectAction(MenuScreen menuPanel) {
    }

    public final void perform() {
        // Ends the shared session; the menu panel argument is not kept.
        GameSession.getInstance().disconnect();
    }
}
