package app.ui;

public final class ConfirmAction2 implements Action
{
	private final int value;

	ConfirmAction2(final BaseScreen baseScreen, final int value)
	{
		this.value = value;
	}

	public final void run()
	{
		Requests.getInstance().placeBet(BaseScreen.roomId, BaseScreen.tableId, this.value);
		Game.closeDialog();
	}
}
