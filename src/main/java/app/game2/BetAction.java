/*
 * Sends a bet of a fixed amount for the current room and table, then closes the dialog.
 */
package app.game2;

public final class BetAction implements Task {

	private final int amount;

	BetAction(BaseScene scene, int amount) {
		this.amount = amount;
	}

	public final void execute() {
		NetworkManager.getInstance().placeBet(BaseScene.roomId, BaseScene.tableId, this.amount);
		GameCore.closeDialog();
	}

}
