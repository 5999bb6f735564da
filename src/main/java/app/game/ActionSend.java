/*
 * Sends the text typed into the shared input dialog as a gift to the current room and table, then
 * closes the dialog.
 */
package app.game;

public final class ActionSend implements Action {
	ActionSend(BaseScreen baseScreen) {
	}

	public final void perform() {
		Requests.getInstance().sendGift(BaseScreen.roomId, BaseScreen.tableId, Game.inputDialog.input.getText());
		Game.closeDialog();
	}
}
