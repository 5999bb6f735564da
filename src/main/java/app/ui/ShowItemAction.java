/*
 * Opens the shared input dialog with 3 as its last argument; its confirm action passes the entered
 * text to this parent's confirmAddMember.
 */
package app.ui;

public final class ShowItemAction implements Action
{
	final GuildScreen parent;

	ShowItemAction(final GuildScreen parent)
	{
		this.parent = parent;
	}

	public final void run()
	{
		Game.inputDialog.setup("T\u00ean nh\u00e2n v\u1eadt: ", new ItemNameAction(this), 3);
		Game.currentDialog = Game.inputDialog;
	}
}
