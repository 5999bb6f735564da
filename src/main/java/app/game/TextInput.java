/*
 * Holds one editable line: handleKey edits the buffer of a visible, focused input and records the
 * key it took in lastKey, and paint draws the box, keeps the end of long text in view and blinks a
 * caret.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

// A one-line text box: typed characters, backspace, an input mode and a maximum length.
public final class TextInput {
    public static int caretPos;
    public static int maxLength;
    public static String[] lowerKeys;
    public static String[] upperKeys;
    public static String[] digitKeys;
    public static String[] symbolKeys;
    public static boolean upperCase;
    // the key the focused input took in this key event, 0 if none
    public static int lastKey;
    public static int keyIndex;
    public static Object canvas;
    public static Object midlet;
    public static int[][] keyTimes;
    public int x;
    public int y;
    public int width = 100;
    public int height = Panel.itemHeight + 2;
    public boolean visible = true;
    // the input takes the typed keys
    public boolean focused = true;
    private StringBuffer content = new StringBuffer();
    // input mode 1 takes digits only, 2 shows the text masked (password)
    private int inputMode;
    /**
     * Defaults to 32 characters and setMaxLength replaces it, but the masked view never shows more
     * than 32 stars.
     */
    private int limit = 32;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone() {
    }

    // characters an account name may hold
    public static boolean isValidChar(char c) {
        // Accepts only ASCII letters, digits and underscore; '-' fails.
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_';
    }

    public final String getText() {
        return this.content.toString();
    }

    public final void setText(String text) {
        this.content = new StringBuffer(text);
    }

    public final void setInputMode(int mode) {
        this.inputMode = mode;
    }

    public final void setMaxLength(int max) {
        this.limit = max;
    }

    public final void handleKey(int keyCode) {
        if (!this.visible || !this.focused) {
            return;
        }
        // Codes 8 and -8 both act as backspace; on an empty buffer nothing is deleted, but the key
        // still counts as taken.
        if (keyCode == 8 || keyCode == -8) {
            if (this.content.length() > 0) {
                this.content.setLength(this.content.length() - 1);
            }
            lastKey = keyCode;
        } else if (keyCode >= 32 && keyCode != 127) {
            // Printable codes are taken even when refused: in mode 1 a typed 'a' is dropped, yet
            // lastKey becomes 97. Other control codes leave lastKey unchanged.
            if (this.content.length() < this.limit && (this.inputMode != 1 || keyCode >= '0' && keyCode <= '9')) {
                this.content.append((char) keyCode);
            }
            lastKey = keyCode;
        }
    }

    public final void update() {
    }

    public final void paint(Graphics g) {
        if (!this.visible) {
            return;
        }
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        g.setColor(this.focused ? 0xFFFFFF : 0xD8D7D7);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(0);
        g.drawRect(this.x, this.y, this.width, this.height);
        String shown = getText();
        if (this.inputMode == 2) {
            shown = "********************************".substring(0, Math.min(shown.length(), 32));
        }
        g.setFont(javax.microedition.lcdui.Font.getDefaultFont());
        int textX = this.x + 3;
        // Inner width is width - 8; wider text is shifted left by the excess so its end stays
        // visible. For example, width 100 and 110-pixel text give overflow 18, and the text is
        // drawn from x - 15.
        int overflow = g.getFont().stringWidth(shown) - (this.width - 8);
        // Clipping to inside the border hides the part shifted past the left edge.
        g.setClip(this.x + 1, this.y, this.width - 2, this.height);
        g.drawString(shown, textX - (overflow > 0 ? overflow : 0), this.y + 1, Graphics.LEFT | Graphics.TOP);
        // The caret shows for 5 of every 10 frames.
        if (this.focused && Game.frameCount % 10 < 5) {
            // The caret sits at the end of the text, capped at the inner width when the text
            // overflows.
            int caret = textX + Math.min(g.getFont().stringWidth(shown), this.width - 8);
            g.drawLine(caret, this.y + 2, caret, this.y + this.height - 3);
        }
        // Restores the full-screen clip so later drawing is not cut to this box.
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
    }
}
