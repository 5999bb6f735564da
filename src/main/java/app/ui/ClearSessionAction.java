/*
 * Closes its guild screen, then clears that screen's parent reference.
 */
package app.ui;

public final class ClearSessionAction implements Action {

	
	private GuildScreen owner;
	
	      ClearSessionAction(GuildScreen guildscreen) {
		owner = guildscreen;
	}

	public final void run() {
		owner.close();
		owner.parent = null;	
	}
}
