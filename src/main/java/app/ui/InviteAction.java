/*
 * Sends the input dialog's text through sendGift for the current room and table, then closes the
 * dialog.
 */
package app.ui;

public final class InviteAction implements Action
{
	InviteAction(final BaseScreen baseScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().sendGift(BaseScreen.roomId, BaseScreen.tableId, Game.inputDialog.input.getText());
		Game.closeDialog();
	}
}
