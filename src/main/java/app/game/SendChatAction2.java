package app.game;

public final class SendChatAction2 implements Action {
	private ChatMenu menu;

	SendChatAction2(ChatMenu chatMenu) {
		this.menu = chatMenu;
	}

	public final void perform() {
		if (menu.callback != null) {
			long now = System.currentTimeMillis();
			if (now - menu.lastTick < 3000L) {
				return;
			}

			menu.lastTick = now;
			menu.callback.send(menu.chatList.getText());
			menu.chatList.setText("");
			menu.open = false;
		}
	}
}
