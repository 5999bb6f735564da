/*
 * Logs the guild link, asks the platform to open it, then ends the MIDlet. If the platform throws
 * ConnectionNotFoundException, the exception is swallowed, notifyDestroyed is skipped and the app
 * keeps running.
 */
package app.game2;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenClanLinkAction
  implements Task
{
  OpenClanLinkAction(ManageGuildAction dialog) {}
  
  public final void execute()
  {
    try
    {
      RecordStore.log(new StringBuffer("Clan link= ").append(GuildScreen.guildInfo.link).toString());
      GameMidlet.instance.platformRequest(GuildScreen.guildInfo.link);
      GameMidlet.instance.notifyDestroyed();
    }
    catch (ConnectionNotFoundException e) {}
  }
}
