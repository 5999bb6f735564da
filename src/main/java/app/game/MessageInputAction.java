package app.game;

// "Nhắn tin": asks for the private message to the selected player, which SendChatAction sends.
public final class MessageInputAction implements Action {
    private PlayerListScreen screen;

    MessageInputAction(PlayerListScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        Game.inputDialog.show("Tin nhắn:", new SendChatAction(this.screen, 0), 0);
        Game.inputDialog.input.setMaxLength(40);
        Game.currentDialog = Game.inputDialog;
    }
}
