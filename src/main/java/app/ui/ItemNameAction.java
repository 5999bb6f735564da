package app.ui;

public final class ItemNameAction implements Action
{
	private ShowItemAction owner;

	ItemNameAction(final ShowItemAction owner)
	{
		this.owner = owner;
	}

	public final void perform()
	{
		this.owner.parent.viewCharacter(Game.inputDialog.textField.getText());
	}
}
