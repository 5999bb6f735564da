/*
 * Shows the singleton guild menu.
 */
package app.game;

public final class OpenGuildAction implements Action {
	OpenGuildAction(MainMenu menu) {
	}

	public final void perform() {
		GuildMenu.getInstance().show();
	}
}
