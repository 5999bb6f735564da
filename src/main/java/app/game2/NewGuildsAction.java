/*
 * Requests the guild list with list type 1 and page 0.
 */
package app.game2;

public final class NewGuildsAction implements Task {

	NewGuildsAction(GuildScreen screen) {
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildList((byte) 1, (byte) 0);
	}

}
