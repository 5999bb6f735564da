package game;

/**
 * Action handler that selects zone 6.
 */
public final class ZoneSelectAction implements Action {

    ZoneSelectAction(MenuScreen menuPanel) {
    }

    public final void perform() {
        // Always requests zone 6 with -1; the menu panel is not kept.
        LobbyClient.getInstance().selectZone(6, -1);
    }
}
