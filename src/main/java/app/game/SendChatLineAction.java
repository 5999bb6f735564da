/*
 * Sends the chat menu's text through its listener at most once every 3 seconds, then clears the
 * field and the pending flag. Without a listener it does nothing.
 */
package app.game;

public final class SendChatLineAction implements Action {
	private ChatMenu menu;

	SendChatLineAction(ChatMenu chatMenu) {
		this.menu = chatMenu;
	}

	public final void perform() {
		if (menu.listener != null) {
			long now = System.currentTimeMillis();
			// A send within 3000 ms of the last one is dropped, and the text and timestamp stay
			// unchanged.
			if (now - menu.timestamp < 3000L) {
				return;
			}

			menu.timestamp = now;
			menu.listener.send(menu.TEXT.getText());
			menu.TEXT.setText("");
			menu.pending = false;
		}
	}
}
