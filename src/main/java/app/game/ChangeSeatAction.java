/*
 * Asks the server to move the user to this action's seat plus two, at the current room and table.
 */
package app.game;

public final class ChangeSeatAction implements Action {
	private final int seat;

	ChangeSeatAction(BaseScreen screen, int seat) {
		this.seat = seat;
	}

	public final void perform() {
		Requests.getInstance().moveSeat(BaseScreen.roomId, BaseScreen.tableId, this.seat + 2);
	}
}
