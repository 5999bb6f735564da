package app.ui;

public final class InviteAction implements Action
{
	InviteAction(final BaseScreen baseScreen)
	{
	}

	public final void run()
	{
		Navigator3.getInstance().invite(BaseScreen.roomId, BaseScreen.tableId, Game.inputDialog.input.getText());
		Game.closeDialog();
	}
}
