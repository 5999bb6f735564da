package app.game;

public final class ItemConfirmAction implements Action {
	private ItemAction owner;

	ItemConfirmAction(ItemAction itemAction) {
		this.owner = itemAction;
	}

	public final void perform() {
		ItemAction action = this.owner;
		action.menu.addMemberCheckBox(Game.inputDialog.input.getText());
	}
}
