package app.game2;

public final class ParseBetAction implements Task {

	ParseBetAction(BaseScene scene) {
	}

	public final void execute() {
		try {
			int amount;
			if ((amount = Integer.parseInt(Engine.inputScreen.field.getText())) < 0) {
				return;
			}

			Engine.closeDialog();
			if (amount > GameMidlet.player.money) {
				Engine.showMessage(new StringBuffer("Bạn chỉ có ").append(GameMidlet.player.moneyText)
						.append(". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.").toString(), true);
				return;
			}

			Requests.getInstance().placeBet(BaseScene.roomId, BaseScene.tableId, amount);
		} catch (Exception e) {
		}

	}

}
