package app.game2;

public final class ItemInfoSelectAction implements Task {

	private ItemInfoAction owner;

	ItemInfoSelectAction(ItemInfoAction owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.owner.confirmAddMember(GameCore.inputScreen.field.getText());
	}

}
