package game;

/**
 * Parses a text entry from the message dialog as a bet amount,
 * validates it against the player's money and places the bet.
 */
public final class ParseBetAction implements Action {

    ParseBetAction(BaseScreen basePanel) {
    }

    public final void perform() {
        try {
            int betAmount;
            betAmount = Integer.parseInt(GameCore.inputDialog.textBox.getText());
            // A negative amount is ignored and leaves the dialog open.
            if (betAmount < 0) {
                return;
            }
            GameCore.closeDialog();
            // The dialog is already closed, so an amount over the limit must be entered again.
            if (betAmount > GameMidlet.player.money) {
                GameCore.showMessage("Bạn chỉ có " + GameMidlet.player.moneyText + ". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.");
                return;
            }
            LobbyClient.getInstance().placeBet(BaseScreen.gameId, BaseScreen.tableId, betAmount);
        } catch (Exception e) {
            // Input was not a valid number
            GameCore.showMessage("Số tiền không hợp lệ.");
        }
    }
}
