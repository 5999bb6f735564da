/*
 * Reads a bet typed into the input dialog and sends it for the current table unless it exceeds the
 * user's money.
 */
package app.game;

public final class BetInputAction implements Action {
	BetInputAction(BaseScreen screen) {
	}

	public final void perform() {
		try {
			int betAmount;
			// A negative number leaves the dialog open. Non-numeric text throws
			// NumberFormatException, which the empty catch discards, so nothing happens.
			if ((betAmount = Integer.parseInt(Game.inputDialog.input.getText())) < 0)
				return;
			Game.closeDialog();
			if (betAmount > GameMidlet.user.money) {
				Game.showMessage(new StringBuffer("Bạn chỉ có ")
						.append(GameMidlet.user.moneyText)
						.append(". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.")
						.toString());
				return;
			}

			Requests.getInstance().placeBet(BaseScreen.roomId, BaseScreen.tableId, betAmount);
		} catch (Exception e) {
		}
	}
}
