package game;

/**
 * Action handler that sends a join-zone request to the lobby server.
 */
public final class ZoneJoinAction implements Action {

    private GuildScreen screen;

    ZoneJoinAction(GuildScreen guildPanel) {
        screen = guildPanel;
    }

    public final void perform() {
        LobbyClient.getInstance().joinZone((byte) 0, -1, -1, -1, null);
    }
}
