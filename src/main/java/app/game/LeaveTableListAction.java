/*
 * Closes the current popup through Game.closePopup when performed.
 */
package app.game;

public final class LeaveTableListAction implements Action {
	LeaveTableListAction(final TableListScreen screen) {
	}

	public final void perform() {
		Game.closePopup();
	}
}
