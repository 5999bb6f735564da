package app.game;

public final class SendChatAction implements Action {
	private PlayerListScreen screen;
	private final int kind;

	SendChatAction(final PlayerListScreen screen, final int kind) {
		this.screen = screen;
		this.kind = kind;
	}

	public final void execute() {
		final Slot entry = (Slot) this.screen.players
				.elementAt(this.screen.selected);
		final String text = Game.inputBox.textField.getText();
		if (text.length() == 0) {
			return;
		}
		if (this.kind == 1) {
			Requests.getInstance().sendChat(entry.userId,
					new StringBuffer("~").append(text).toString());
		} else {
			Requests.getInstance().sendChat(entry.userId, text);
		}
		Game.showMessage("Đã gửi tin nhắn");
		Game.messageTimer = 100;
	}
}
