package app.game2;

public final class SelectAction implements Task {

	private final int index;

	SelectAction(BaseScene scene, int index) {
		this.index = index;
	}

	public final void execute() {
		NetworkManager.getInstance().moveSeat(BaseScene.roomId, BaseScene.tableId, this.index + 2);
	}

}
