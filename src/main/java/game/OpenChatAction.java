package game;

// The table menu's chat items: kind 0 opens the chat input, 1 the emoticon picker, 2 the chat screen (the unread count goes).
public final class OpenChatAction implements Action {
    private BaseScreen screen;
    private final int kind;

    OpenChatAction(BaseScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    public final void perform() {
        if (kind == 0) {
            GameCore.chatInput.show(0, screen);
        } else if (kind == 1) {
            EmoticonPicker.getInstance().attach(screen);
        } else {
            ScoreOverlay.getInstance().score = 0;
            GameCore.overlays.removeElement(ScoreOverlay.getInstance());
            GameCore.chat.show();
        }
    }
}
