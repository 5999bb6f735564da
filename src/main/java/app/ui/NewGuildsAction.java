/*
 * Requests the guild list with the arguments 1 and 0.
 */
package app.ui;

public final class NewGuildsAction implements Action
{
	NewGuildsAction(final GuildScreen guildScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestGuildList((byte) 1, (byte) 0);
	}
}
