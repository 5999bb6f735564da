package app.game2;

public final class SendBetAction implements Task {

	SendBetAction(BaseScene scene) {
	}

	public final void execute() {
		Requests.getInstance().sendInput(BaseScene.roomId, BaseScene.tableId, Engine.inputScreen.field.getText());
		Engine.closeDialog();
	}

}
