/*
 * Wraps one text field placed just above the soft keys, limited to 40 characters. update passes
 * each frame to the field. When the left soft key or its touch zone fires, update runs the send
 * command and closes the dialog only if editing has gone false.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

// The chat input: the text typed and where ThrottledSendAction sends it; "Gửi" sends and closes it,
// unless the last line went less than 3 s ago.
public final class ChatInput extends Widget {
    public Record textField = new Record();
    public ServerConfig sender;
    public long lastSendTime;
    public boolean editing;

    public ChatInput() {
        this.textField.x = 4;
        // The field sits 2 pixels above the soft-key bar, so it stays visible while typing.
        this.textField.y = Game.screenHeight - ImageCache.softkeyHeight - this.textField.height - 2;
        this.textField.width = Game.screenWidth - 8;
        this.textField.setMaxLength(40);
        this.textField.focused = true;
        this.sender = ServerConfig.instance;
        this.leftCommand = new MenuItem("G\u1eedi", new ThrottledSendAction(this));
        this.rightCommand = new MenuItem("\u0110\u00f3ng", new CloseDialogAction(null));
    }

    public final void show() {
        this.editing = true;
        super.show();
    }

    public final void paint(Graphics g) {
        this.textField.paint(g);
        super.paint(g);
    }

    public final void keyPressed(int keyCode) {
        this.textField.keyPressed(keyCode);
    }

    public final void update() {
        this.textField.update();
        if (Game.keys[12] || ImageCache.pressed(0)) {
            ImageCache.run(this.leftCommand);
            // show sets editing to true. The dialog closes only if running the command left it
            // false.
            if (!this.editing) {
                Game.closeDialog();
            }
            return;
        }
        super.update();
    }
}
