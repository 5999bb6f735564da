/*
 * Reads a bet amount from the input dialog and places it for the current room and table if the
 * player's money covers it.
 */
package app.ui;

public final class BetAction implements Action
{
	BetAction(final BaseScreen baseScreen)
	{
	}

	public final void run()
	{
		try
		{
			int amount;
			// A non-numeric entry throws and is swallowed, and a negative one returns early; in
			// both cases the dialog stays open.
			if ((amount = Integer.parseInt(Game.inputDialog.input.getText())) < 0)
			{
				return;
			}
			Game.closeDialog();
			if (amount > GameMidlet.player.money)
			{
				Game.showMessage("B\u1ea1n ch\u1ec9 c\u00f3 " + GameMidlet.player.moneyText + ". B\u1ea1n ch\u1ec9 c\u00f3 th\u1ec3 \u0111\u1eb7t t\u1ed1i \u0111a \u0111\u01b0\u1ee3c bao nhi\u00eau \u0111\u00e2y.", true);
				return;
			}
			Requests.getInstance().placeBet(BaseScreen.roomId, BaseScreen.tableId, amount);
		}
		catch (Exception ex)
		{
		}
	}
}
