/*
 * Singleton chat input that holds a two-line text field of up to 40 characters, placed just above
 * the bottom button row, and three buttons wired to handlers that receive this dialog. open passes
 * a key to the field and takes the listener only when the field then holds text.
 */
package app.game2;

public final class ChatDialog
{
	public static ChatDialog instance;
	
	public boolean isOpen = false;
	
	Callback listener;
	
	public TextField panel;
	
	long lastTapTime = 0L;
	
	public Button closeButton = new Button("Đóng", new CloseHandler(this));
	
	public Button chatButton = new Button("Chat", new ThrottledSender(this));
	
	public Button deleteButton = new Button("Xóa", new DeleteHandler(this));
	
	public static ChatDialog getInstance()
	{
		if (instance == null)
		{
			return instance = new ChatDialog();
		}
		else
		{
			return instance;
		}
	}
	
	protected ChatDialog()
	{
		panel = new TextField();
		panel.lines = 2;
		// The field sits 30 pixels above the button row: with screenHeight 320 and buttonHeight
		// 20, y is 270; screens under 200 pixels tall move it 10 pixels lower.
		panel.y = GameCore.screenHeight - Screen2.buttonHeight - 30;
		if (GameCore.screenHeight < 200)
		{
			panel.y += 10;
		}
		panel.width = GameCanvas.instance.getScreenWidth() - 4;
		panel.x = Screen2.buttonHeight + 2;
		panel.visible = true;
		panel.setMaxLength(40);
	}
	
	public final void open(int type, Callback listener)
	{
		this.panel.keyInput(type);
		// only open when the key produced some text
		if (!this.panel.getText().equals(""))
		{
			// Listener and isOpen stay unchanged when the key left the field empty.
			this.listener = listener;
			this.isOpen = true;
		}
	}

	static {
		Static.regClass(58);
		cinitclone();
	}

	public static void cinitclone()
	{
	}
}
