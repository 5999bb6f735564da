/*
 * Shows a confirmation prompt; confirming runs LeaveGuildAction, which sends the leave request.
 */
package app.ui;

public final class GuildLeaveAction implements Action
{
	GuildLeaveAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Game.showConfirm("R\u1eddi bang h\u1ed9i b\u1ea1n c\u00f3 th\u1ec3 b\u1ecb ph\u1ea1t, b\u1ea1n c\u00f3 mu\u1ed1n r\u1eddi kh\u00f4ng?", new LeaveGuildAction(this));
	}
}
