package game;

/**
 * Action handler that sends the text entered in the message dialog
 * for the current table to the lobby server.
 */
public final class SendGiftAction implements Action {

    SendGiftAction(BaseScreen basePanel) {
    }

    public final void perform() {
        // Sends the dialog text as entered for the current game and table.
        LobbyClient.getInstance().sendGift(BaseScreen.gameId, BaseScreen.tableId, GameCore.inputDialog.textBox.getText());
        GameCore.closeDialog();
    }
}
