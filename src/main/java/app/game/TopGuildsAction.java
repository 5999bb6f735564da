/*
 * Requests a guild list with arguments 0 and 0.
 */
package app.game;

public final class TopGuildsAction implements Action {
	TopGuildsAction(GuildMenu guildMenu) {
	}

	public final void perform() {
		Requests.getInstance().requestGuildList((byte) 0, (byte) 0);
	}
}
