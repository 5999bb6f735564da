package app.ui;

public final class LeaveGuildAction implements Action
{
	LeaveGuildAction(final GuildLeaveAction guildLeaveAction)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().leaveGuild();
		Game.closeDialog();
	}
}
