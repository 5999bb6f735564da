package game;

// 'Đóng' of the chat input: hides it.
public final class CloseHandler implements Action {
    private ChatMenu menu;

    CloseHandler(ChatMenu menu) {
        this.menu = menu;
    }

    public final void perform() {
        this.menu.visible = false;
    }
}
