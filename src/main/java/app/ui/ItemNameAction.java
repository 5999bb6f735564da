/*
 * Passes the input dialog's text to the parent GuildScreen's confirmAddMember.
 */
package app.ui;

public final class ItemNameAction implements Action
{
	private ShowItemAction owner;

	ItemNameAction(final ShowItemAction owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		this.owner.parent.confirmAddMember(Game.inputDialog.input.getText());
	}
}
