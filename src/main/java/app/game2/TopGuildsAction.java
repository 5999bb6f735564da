/*
 * Requests the guild list with list type 0 and page 0.
 */
package app.game2;

public final class TopGuildsAction implements Task {

	TopGuildsAction(GuildScreen screen) {
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildList((byte) 0, (byte) 0);
	}

}
