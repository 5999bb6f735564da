package game;

/**
 * Action handler that places a fixed bet amount on the current table.
 */
public final class BetAction implements Action {

    private final int amount;

    BetAction(BaseScreen basePanel, int betAmount) {
        amount = betAmount;
    }

    public final void perform() {
        // The bet always goes to the current game and table held on BaseScreen.
        LobbyClient.getInstance().placeBet(BaseScreen.gameId, BaseScreen.tableId, amount);
        GameCore.closeDialog();
    }
}
