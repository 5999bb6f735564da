/*
 * Sends the text in the input field as a gift for the current room and table, then closes the
 * dialog.
 */
package app.game2;

public final class SendGiftAction implements Task {

	SendGiftAction(BaseScene scene) {
	}

	public final void execute() {
		NetworkManager.getInstance().sendGift(BaseScene.roomId, BaseScene.tableId, GameCore.inputScreen.field.getText());
		GameCore.closeDialog();
	}

}
