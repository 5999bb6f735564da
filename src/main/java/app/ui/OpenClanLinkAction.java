/*
 * Opens the clan page from GuildScreen.guildInfo.clanUrl through the platform, then shuts the
 * MIDlet down.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenClanLinkAction implements Action {

	OpenClanLinkAction(LeaveClanPrompt prompt) {
	}

	public final void run() {
		try {
			Util.log((new StringBuffer("Clan link= ")).append(GuildScreen.guildInfo.clanUrl).toString());
			// If platformRequest throws ConnectionNotFoundException, notifyDestroyed is skipped
			// and the exception is swallowed, so the app keeps running.
			GameMidlet.instance.platformRequest(GuildScreen.guildInfo.clanUrl);
			GameMidlet.instance.notifyDestroyed();
		} catch (ConnectionNotFoundException connectionnotfoundexception) {
		}
	}
}
