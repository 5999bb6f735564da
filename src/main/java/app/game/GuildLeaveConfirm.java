/*
 * Sends the leave-guild request and closes the confirmation dialog.
 */
package app.game;

public final class GuildLeaveConfirm implements Action {
	GuildLeaveConfirm(GuildLeaveAction guildLeaveAction) {
	}

	public final void perform() {
		Requests.getInstance().leaveGuild();
		Game.closeDialog();
	}
}
