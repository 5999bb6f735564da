/*
 * Sends a broadcast request with the fixed arguments 0, 0 and -1.
 */
package app.ui;

public final class BroadcastAction implements Action
{
	BroadcastAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().sendBroadcast((byte) 0, (byte) 0, -1);
	}
}
