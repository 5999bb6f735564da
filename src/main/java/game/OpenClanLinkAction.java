/*
 * Logs and opens the clan link through the platform, then signals the MIDlet destroyed; if no
 * connection is found, the MIDlet keeps running.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenClanLinkAction implements Action
{
	OpenClanLinkAction(ClanExitPrompt outer)
	{
	}

	public final void perform()
	{
		try
		{
			RecordStore.writeLog(new StringBuffer("Clan link= ").append(GuildScreen.guildInfo.link).toString());
			GameMidlet.instance.platformRequest(GuildScreen.guildInfo.link);
			GameMidlet.instance.notifyDestroyed();
		}
		catch(ConnectionNotFoundException e)
		{
		}
	}

}
