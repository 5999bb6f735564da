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
            betAmount = Integer.parseInt(GameCanvas2.messageDialog.textBox.getText());
            if (betAmount < 0) {
                return;
            }
            GameCanvas2.closeDialog();
            if (betAmount > GameMidlet.player.money) {
                GameCanvas2.showError("Bạn chỉ có " + GameMidlet.player.moneyText + ". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.", true);
                return;
            }
            LobbyClient.getInstance().placeBet(BaseScreen.gameId, BaseScreen.tableId, betAmount);
        } catch (Exception e) {
            // Input was not a valid number
        }
    }
}
