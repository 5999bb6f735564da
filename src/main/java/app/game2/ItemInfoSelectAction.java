package app.game2;

public final class ItemInfoSelectAction implements Task {

	private ItemInfoAction owner;

	ItemInfoSelectAction(ItemInfoAction owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.owner.confirmAddMember(Engine.inputScreen.field.getText());
	}

}
