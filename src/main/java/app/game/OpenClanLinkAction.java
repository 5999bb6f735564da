/*
 * Logs the clan link from GuildMenu.guildInfo, asks the platform to open it, then destroys the
 * MIDlet. If the platform throws ConnectionNotFoundException, the action returns without exiting.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenClanLinkAction
    implements Action
{

    OpenClanLinkAction(ManageGuildAction action)
    {
    }

    public final void perform()
    {
        try
        {
            Storage.log(new StringBuffer("Clan link= ")
                    .append(GuildMenu.guildInfo.link).toString());
            GameMidlet.instance.platformRequest(GuildMenu.guildInfo.link);
            GameMidlet.instance.notifyDestroyed();
            return;
        }
        catch(ConnectionNotFoundException e) { return; }
    }
}
