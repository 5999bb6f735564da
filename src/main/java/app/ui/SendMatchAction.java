package app.ui;

public final class SendMatchAction implements Action
{
	SendMatchAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().requestList((byte) 0, (byte) 0);
	}
}
