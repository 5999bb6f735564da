package app.ui;

public final class SendMatchAction implements Action
{
	SendMatchAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestGuildList((byte) 0, (byte) 0);
	}
}
