package game;

public final class TransferAction implements Action {
    private final Player room;

    TransferAction(ActionHost host, Player room) {
        this.room = room;
    }

    public final void perform() {
        GuildScreen guildScreen = GuildScreen.getInstance();
        GameCore.inputDialog.show("Chuyển tiền", new TransferCallback(guildScreen, this.room), 1);
        GameCore.currentDialog = GameCore.inputDialog;
    }
}
