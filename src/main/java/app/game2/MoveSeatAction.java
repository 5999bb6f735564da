/*
 * Requests a move to another seat on the current table, sending the index plus 2, so index 0
 * becomes seat 2.
 */
package app.game2;

public final class MoveSeatAction implements Task {

	private final int index;

	MoveSeatAction(BaseScene scene, int index) {
		this.index = index;
	}

	public final void execute() {
		NetworkManager.getInstance().moveSeat(BaseScene.roomId, BaseScene.tableId, this.index + 2);
	}

}
