package app.game2;

// 'Đóng' of the chat input: hides it.
public final class CloseHandler implements Task {
    private ChatDialog dialog;

    CloseHandler(ChatDialog dialog) {
        this.dialog = dialog;
    }

    public final void execute() {
        this.dialog.isOpen = false;
    }
}
