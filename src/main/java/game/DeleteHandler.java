package game;

// 'Xóa' of the chat input: clears the typed text.
public final class DeleteHandler implements Action {
    private ChatMenu menu;

    DeleteHandler(ChatMenu menu) {
        this.menu = menu;
    }

    public final void perform() {
        this.menu.panel.setText("");
    }
}
