/*
 * Sends the input dialog's text as chat to the selected player. Kind 1 prefixes the text with "~".
 * Empty text returns with nothing sent and no message shown. On sending, a confirmation is shown
 * with messageTimer set to 100.
 */
package app.game;

public final class SendChatAction implements Action {
	private PlayerListScreen screen;
	private final int kind;

	SendChatAction(final PlayerListScreen screen, final int kind) {
		this.screen = screen;
		this.kind = kind;
	}

	public final void perform() {
		final Slot entry = (Slot) this.screen.players
				.elementAt(this.screen.selected);
		final String text = Game.inputDialog.input.getText();
		if (text.length() == 0) {
			return;
		}
		if (this.kind == 1) {
			Requests.getInstance().sendChat(entry.id,
					new StringBuffer("~").append(text).toString());
		} else {
			Requests.getInstance().sendChat(entry.id, text);
		}
		Game.showMessage("Đã gửi tin nhắn");
		Game.messageTimer = 100;
	}
}
