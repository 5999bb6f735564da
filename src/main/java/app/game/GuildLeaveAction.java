/*
 * Asks the user to confirm leaving the guild; confirming runs GuildLeaveConfirm.
 */
package app.game;

public final class GuildLeaveAction implements Action {
	GuildLeaveAction(GuildMenu guildMenu) {
	}

	public final void perform() {
		Game.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?",
				new GuildLeaveConfirm(this));
	}
}
