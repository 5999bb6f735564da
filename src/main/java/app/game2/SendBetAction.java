package app.game2;

public final class SendBetAction implements Task {

	SendBetAction(BaseScene scene) {
	}

	public final void execute() {
		NetworkManager.getInstance().sendInput(BaseScene.roomId, BaseScene.tableId, GameCore.inputScreen.field.getText());
		GameCore.closeDialog();
	}

}
