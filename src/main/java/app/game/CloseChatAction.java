package app.game;

// 'Đóng' of the chat input.
public final class CloseChatAction implements Action {
    private ChatMenu menu;

    CloseChatAction(ChatMenu menu) {
        this.menu = menu;
    }

    public final void perform() {
        this.menu.pending = false;
    }
}
