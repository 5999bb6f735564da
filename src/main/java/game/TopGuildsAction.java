package game;

/**
 * Action handler that asks for the list of top guilds.
 */
public final class TopGuildsAction implements Action {

    TopGuildsAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        // Both bytes are zero in this top list request.
        LobbyClient.getInstance().requestGuildList((byte) 0, (byte) 0);
    }
}
