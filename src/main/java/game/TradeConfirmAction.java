package game;

/**
 * Action handler that passes the character name entered in the
 * message dialog to the guild screen.
 */
public final class TradeConfirmAction implements Action {

    private TradeRequestAction action;

    TradeConfirmAction(TradeRequestAction tradeAction) {
        action = tradeAction;
    }

    public final void perform() {
        TradeRequestAction action;
        action = this.action;
        action.screen.showInviteConfirm(GameCore.inputDialog.textBox.getText());
    }
}
