package app.ui;

public final class SendCodeAction implements Action
{
	SendCodeAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestGuildList((byte) 1, (byte) 0);
	}
}
