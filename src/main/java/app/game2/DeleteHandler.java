package app.game2;

// 'Xóa' of the chat input: clears the typed text.
public final class DeleteHandler implements Task {
    private ChatDialog dialog;

    DeleteHandler(ChatDialog dialog) {
        this.dialog = dialog;
    }

    public final void execute() {
        // Only the text is emptied; nothing here closes the dialog.
        this.dialog.panel.setText("");
    }
}
