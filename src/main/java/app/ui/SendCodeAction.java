package app.ui;

public final class SendCodeAction implements Action
{
	SendCodeAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().requestList((byte) 1, (byte) 0);
	}
}
