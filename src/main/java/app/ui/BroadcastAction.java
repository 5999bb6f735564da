package app.ui;

public final class BroadcastAction implements Action
{
	BroadcastAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().sendBroadcast((byte) 0, (byte) 0, -1);
	}
}
