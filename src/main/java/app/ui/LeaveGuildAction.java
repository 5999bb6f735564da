/*
 * Sends the leave-guild request, then closes the dialog.
 */
package app.ui;

public final class LeaveGuildAction implements Action
{
	LeaveGuildAction(final GuildLeaveAction guildLeaveAction)
	{
	}

	public final void run()
	{
		Requests.getInstance().leaveGuild();
		Game.closeDialog();
	}
}
