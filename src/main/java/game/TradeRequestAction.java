package game;

/**
 * Action handler that prompts for a character name in the message dialog
 * and makes it the active dialog; the name is handled by TradeConfirmAction.
 */
public final class TradeRequestAction implements Action {

    final GuildScreen screen;

    TradeRequestAction(GuildScreen guildPanel) {
        screen = guildPanel;
    }

    public final void perform() {
        GameCore.inputDialog.show("Tên nhân vật: ", new TradeConfirmAction(this), 3);
        MessageDialog dialog;
        GameCore.currentDialog = dialog = GameCore.inputDialog;
    }
}
