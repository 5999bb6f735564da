package app.ui;

// The chat input: the text typed and where ThrottledSendAction sends it.
public final class ChatInput {
    public Record textField = new Record();
    public ServerConfig sender;
    public long lastSendTime;
    public boolean editing;

    public ChatInput() {
        this.textField.x = 4;
        this.textField.y = Game.screenHeight - ImageCache.softkeyHeight - this.textField.height - 2;
        this.textField.width = Game.screenWidth - 8;
        this.textField.setMaxLength(40);
        this.textField.focused = true;
    }
}
