package app.game;

// 'Đóng' of the chat input: the line is dropped.
public final class CloseChatAction implements Action {
    private ChatMenu menu;

    CloseChatAction(ChatMenu menu) {
        this.menu = menu;
    }

    public final void perform() {
        this.menu.pending = false;
        this.menu.TEXT.setText("");
    }
}
