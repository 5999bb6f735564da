/*
 * Tells the lobby panel's screen to refresh its contents.
 */
package app.game2;

public final class LobbyRefreshAction implements Task {

	private LobbyPanel owner;

	LobbyRefreshAction(LobbyPanel owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.screen.refresh();
	}

}
