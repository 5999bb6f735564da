package game;

/**
 * Action handler that sends the seat request with value 1.
 */
public final class ZoneSitAction implements Action {

    ZoneSitAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        LobbyClient.getInstance().setSeat((byte) 1, (byte) 0);
    }
}
