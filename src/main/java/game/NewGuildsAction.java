package game;

/**
 * Action handler that asks for the list of new guilds.
 */
public final class NewGuildsAction implements Action {

    NewGuildsAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        // Sends request 35 for kind 1, page 0 of the guild list.
        LobbyClient.getInstance().requestGuildList((byte) 1, (byte) 0);
    }
}
