/*
 * Holds a single chat input line with close, send and clear buttons, created lazily by getInstance
 * and reused afterwards. Each key press goes into the text field, and a non-empty field marks the
 * menu pending and records the listener given with that key.
 */
package app.game;

public final class ChatMenu
{
    public static ChatMenu instance;
    public boolean pending;
    Listener listener;
    public Button BTN_CLOSE;
    public Button BTN_SEND;
    public Button BTN_CLEAR;
    public TextInput TEXT;

    
    long timestamp;
    static
    {
        Static.regClass(58);
        cinitclone();
    }
    
    public static ChatMenu getInstance() {
        if (ChatMenu.instance == null) {
            return ChatMenu.instance = new ChatMenu();
        }
        return ChatMenu.instance;
    }
    
    protected ChatMenu()
    {
        this.pending = false;
        this.BTN_CLOSE = new Button("\u0110\u00f3ng", new CloseChatAction(this));
        this.BTN_SEND = new Button("Chat", new SendChatLineAction(this));
        this.BTN_CLEAR = new Button("X\u00f3a", new ClearChatAction(this));
        this.timestamp = 0;
        this.TEXT = new TextInput();
        this.TEXT.x = 2;
        // The field sits above the bottom edge. With screen height 320 and item height 20 it
        // starts at y 270, and screens under 200 pixels high move it 10 pixels lower.
        this.TEXT.y = Game.screenHeight - Panel.itemHeight - 30;
        if (Game.screenHeight < 200) {
            this.TEXT.y += 10;
        }
        this.TEXT.width = GameCanvas.instance.getScreenWidth() - 4;
        this.TEXT.height = Panel.itemHeight + 2;
        this.TEXT.focused = true;
        this.TEXT.setMaxLength(40);
    }
    
    public final void handleKey(int keyCode, Listener target) {
        this.TEXT.handleKey(keyCode);
        if (!this.TEXT.getText().equals("")) {
            this.listener = target;
            this.pending = true;
        }
    }
    
    public static void cinitclone()
    {
    }
}
