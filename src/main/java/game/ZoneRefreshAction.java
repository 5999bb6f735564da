package game;

/**
 * Action handler that requests a zone refresh from the lobby server.
 */
public final class ZoneRefreshAction implements Action {

    ZoneRefreshAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        LobbyClient.getInstance().refreshZones((byte) 0, (byte) 0, -1);
    }
}
