package game;

/**
 * Action handler that asks the lobby server for the guild auction.
 */
public final class GuildAuctionAction implements Action {

    private GuildScreen screen;

    GuildAuctionAction(GuildScreen guildPanel) {
        screen = guildPanel;
    }

    public final void perform() {
        // Sends request 37 with kind 0, every number -1 and the null text, which goes out as an
        // empty string.
        LobbyClient.getInstance().requestGuildAuction((byte) 0, -1, -1, -1, null);
    }
}
