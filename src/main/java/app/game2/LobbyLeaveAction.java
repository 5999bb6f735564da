/*
 * Tells the lobby panel's screen to leave.
 */
package app.game2;

public final class LobbyLeaveAction implements Task {

	private LobbyPanel owner;

	LobbyLeaveAction(LobbyPanel owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.screen.leave();
	}

}
