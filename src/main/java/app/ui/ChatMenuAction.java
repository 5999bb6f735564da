package app.ui;

// The table menu's chat items: the chat input (0), the chat's tabs (1), the emoticon grid (2).
public final class ChatMenuAction implements Action {
    private final BaseScreen screen;
    private final int kind;

    ChatMenuAction(BaseScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    public final void run() {
        if (this.kind == 0) {
            Game.chatInput.show();
        } else if (this.kind == 1) {
            ScreenManager.getInstance().show();
        } else {
            EmoticonPicker.getInstance().setContent(this.screen);
        }
    }
}
