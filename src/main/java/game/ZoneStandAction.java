package game;

/**
 * Action handler that sends the seat request with value 0.
 */
public final class ZoneStandAction implements Action {

    ZoneStandAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        LobbyClient.getInstance().setSeat((byte) 0, (byte) 0);
    }
}
