/*
 * Requests a guild list with arguments 1 and 0; TopGuildsAction passes 0 and 0.
 */
package app.game;

public final class NewGuildsAction implements Action {
	NewGuildsAction(GuildMenu guildMenu) {
	}

	public final void perform() {
		Requests.getInstance().requestGuildList((byte) 1, (byte) 0);
	}
}
