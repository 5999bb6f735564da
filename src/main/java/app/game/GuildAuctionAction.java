/*
 * Requests guild auction data with mode 0, passing -1 and null for the remaining arguments.
 */
package app.game;

public final class GuildAuctionAction implements Action {
	private GuildMenu menu;

	GuildAuctionAction(GuildMenu guildMenu) {
		this.menu = guildMenu;
	}

	public final void perform() {
		Requests.getInstance().requestGuildAuction((byte) 0, -1, -1, -1, null);
	}
}
