package app.game;

public final class ActionPlus2 implements Action {
	private final int amount;

	ActionPlus2(BaseScreen screen, int amount) {
		this.amount = amount;
	}

	public final void perform() {
		Requests.getInstance().sendTableAction(BaseScreen.roomId, BaseScreen.tableId, this.amount + 2);
	}
}
