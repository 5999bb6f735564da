/*
 * Places a bet of the amount fixed at construction on the current room and table, then closes the
 * dialog.
 */
package app.game;

public final class ActionBet implements Action {
	private final int amount;

	ActionBet(BaseScreen screen, int amount) {
		this.amount = amount;
	}

	public final void perform() {
		Requests.getInstance().placeBet(BaseScreen.roomId, BaseScreen.tableId, this.amount);
		Game.closeDialog();
	}
}
