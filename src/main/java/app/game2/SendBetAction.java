package app.game2;

public final class SendBetAction implements Task {

	SendBetAction(BaseScene scene) {
	}

	public final void execute() {
		NetworkManager.getInstance().sendGift(BaseScene.roomId, BaseScene.tableId, GameCore.inputScreen.field.getText());
		GameCore.closeDialog();
	}

}
