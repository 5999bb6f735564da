/*
 * Requests the guild auction with mode 0, passing -1 for the numeric arguments and null for the
 * last.
 */
package app.game2;

public final class GuildAuctionAction implements Task {

	private GuildScreen owner;

	GuildAuctionAction(GuildScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildAuction((byte) 0, -1, -1, -1, null);
	}

}
