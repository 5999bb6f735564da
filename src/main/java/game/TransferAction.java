/*
 * Opens the shared input dialog for a money transfer, whose OK callback receives the guild screen
 * and the chosen player.
 */
package game;

public final class TransferAction implements Action {
    private final Player player;

    TransferAction(ActionHost host, Player player) {
        this.player = player;
    }

    public final void perform() {
        GuildScreen guildScreen = GuildScreen.getInstance();
        GameCore.inputDialog.show("Chuyển tiền", new TransferCallback(guildScreen, this.player), 1);
        GameCore.currentDialog = GameCore.inputDialog;
    }
}
