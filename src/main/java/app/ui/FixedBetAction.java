/*
 * Places a preset bet amount for the current room and table, then closes the dialog, without
 * checking the player's money.
 */
package app.ui;

public final class FixedBetAction implements Action
{
	private final int value;

	FixedBetAction(final BaseScreen baseScreen, final int value)
	{
		this.value = value;
	}

	public final void run()
	{
		Requests.getInstance().placeBet(BaseScreen.roomId, BaseScreen.tableId, this.value);
		Game.closeDialog();
	}
}
