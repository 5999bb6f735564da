package game;

/**
 * Action handler that sends the current chat message back to its callback
 * and clears the chat dialog. Prevents rapid-fire sends with 3-second cooldown.
 */
public final class SendMessageAction implements Action {

    private ChatMenu panel;

    SendMessageAction(ChatMenu chatPanel) {
        panel = chatPanel;
    }

    public final void perform() {
        // Without a callback nothing happens and the press time is not updated.
        if (panel.callback != null) {
            long currentTime;
            currentTime = System.currentTimeMillis();
            // Presses within 3 s of the last accepted send are dropped.
            if (currentTime - panel.pressTime < 3000L) {
                return;
            }
            panel.pressTime = currentTime;
            // Send the message text to the callback
            panel.callback.onSubmit(panel.panel.getText());
            // Cleared only after the callback returns.
            panel.panel.setText("");
            panel.visible = false;
        }
    }
}
