package app.game;

// 'Xóa' of the chat input: empties the line.
public final class ClearChatAction implements Action {
    private ChatMenu menu;

    ClearChatAction(ChatMenu menu) {
        this.menu = menu;
    }

    public final void perform() {
        this.menu.TEXT.setText("");
    }
}
