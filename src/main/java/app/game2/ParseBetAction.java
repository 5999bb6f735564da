package app.game2;

public final class ParseBetAction implements Task {

	ParseBetAction(BaseScene scene) {
	}

	public final void execute() {
		try {
			int amount;
			// A negative amount keeps the dialog open. Non-numeric text throws and is ignored.
			if ((amount = Integer.parseInt(GameCore.inputScreen.field.getText())) < 0) {
				return;
			}

			GameCore.closeDialog();
			// The dialog is already closed when the alert for too large a bet appears.
			if (amount > GameMidlet.localPlayer.money) {
				GameCore.showAlert(new StringBuffer("Bạn chỉ có ").append(GameMidlet.localPlayer.moneyText)
						.append(". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.").toString());
				return;
			}

			NetworkManager.getInstance().placeBet(BaseScene.roomId, BaseScene.tableId, amount);
		} catch (Exception e) {
		}

	}

}
