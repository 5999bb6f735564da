package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// A text box: typed characters, backspace (clear key), an input mode and a maximum length.
public final class TextField {
    // the key last typed into a field, so that the engine does not take it as a command too
    public static int lastKey;
    // named by the registry (Static)
    public static int cursorPos;
    public static int textLength;
    public static char[][] keyChars;
    public static int[] keyMap;
    public static Image caretImage;
    public static StringBuffer buffer;
    public static boolean upperCase;
    public static int keyRepeat;
    public static Font font;
    public static String text;
    public static String clipboard;
    public int x;
    public int y;
    public int width = 100;
    public int lines = 1;
    public int maxLength = 32;
    public boolean visible = true;
    public boolean editable = true;
    // the field has the focus: it takes the typed keys and shows the caret
    public boolean frame = true;
    private StringBuffer content = new StringBuffer();
    // input mode: 1 digits only, 2 a password (shown masked), others any text
    private int mode;

    public static void cinitclone() {
    }

    // characters an account name may hold
    public static boolean isAllowedChar(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_';
    }

    public final String getText() {
        return this.content.toString();
    }

    public final void setText(String text) {
        this.content = new StringBuffer(text);
    }

    public final void setMaxLength(int max) {
        this.maxLength = max;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void keyInput(int keyCode) {
        if (!this.editable || !this.frame) {
            return;
        }
        if (keyCode == 8 || keyCode == -8) {
            if (this.content.length() > 0) {
                this.content.setLength(this.content.length() - 1);
            }
            lastKey = keyCode;
        } else if (keyCode >= 32 && keyCode != 127) {
            if (this.content.length() < this.maxLength && (this.mode != 1 || keyCode >= '0' && keyCode <= '9')) {
                this.content.append((char) keyCode);
            }
            lastKey = keyCode;
        }
    }

    // once a frame; what is typed takes effect at once, so there is nothing to settle
    public final void reset() {
    }

    public final void draw(Graphics g) {
        if (!this.visible) {
            return;
        }
        int height = this.lines * Screen2.lineHeight + 2;
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        g.setColor(this.frame ? 0xFFFFFF : 0xD8D7D7);
        g.fillRect(this.x, this.y, this.width, height);
        g.setColor(0);
        g.drawRect(this.x, this.y, this.width, height);
        String shown = getText();
        if (this.mode == 2) {
            shown = "********************************************".substring(0, Math.min(shown.length(), 44));
        }
        g.setFont(javax.microedition.lcdui.Font.getDefaultFont());
        int textX = this.x + 3;
        int overflow = g.getFont().stringWidth(shown) - (this.width - 8);
        g.setClip(this.x + 1, this.y, this.width - 2, height);
        g.drawString(shown, textX - (overflow > 0 ? overflow : 0), this.y + 1, Graphics.LEFT | Graphics.TOP);
        if (this.frame && this.editable && GameCore.frameCount % 10 < 5) {
            int caret = textX + Math.min(g.getFont().stringWidth(shown), this.width - 8);
            g.drawLine(caret, this.y + 2, caret, this.y + Screen2.lineHeight - 1);
        }
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
    }
}
