/*
 * Requests the guild list with the arguments 0 and 0.
 */
package app.ui;

public final class TopGuildsAction implements Action
{
	TopGuildsAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestGuildList((byte) 0, (byte) 0);
	}
}
