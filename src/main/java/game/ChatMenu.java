/*
 * Holds a single text-entry chat bar with close, send and delete buttons; show sets the entry type
 * and the listener to notify, then marks the bar visible.
 */
package game;

public final class ChatMenu {
	public static ChatMenu instance;
	public TextField panel;
	public boolean visible = false;
	Listener callback;
	long pressTime = 0;
	public Button closeButton = new Button("Đóng", new CloseHandler(this));
	public Button chatButton = new Button("Chat", new SendMessageAction(this));
	public Button deleteButton = new Button("Xóa", new DeleteHandler(this));

	static {
		Static.regClass(58);
		cinitclone();
	}

	public static ChatMenu getInstance() {
		return instance == null ? (instance = new ChatMenu()) : instance;
	}

	protected ChatMenu() {
		this.panel = new TextField();
		this.panel.type = 2;
		// Places the field 30 pixels above the bottom margin, or 20 pixels on screens shorter than
		// 200, spanning the view width minus 4 pixels.
		this.panel.y = GameCore.screenHeight - Metrics.margin - 30;
		if (GameCore.screenHeight < 200) {
			final TextField panel;
			(panel = this.panel).y = panel.y + 10;
		}
		this.panel.width = GameCanvas.instance.getViewWidth() - 4;
		this.panel.x = Metrics.margin + 2;
		this.panel.editable = true;
		this.panel.setMaxLength(40);
	}

	public final void show(final int type, final Listener callback) {
		this.panel.setType(type);
		this.callback = callback;
		this.visible = true;
	}

	public static void cinitclone() {
	}
}
