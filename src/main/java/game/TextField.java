/*
 * A one-line text box: keyPressed edits a buffer and paint draws a framed box with the text
 * scrolled so its end stays visible, masked when type is 1, plus a blinking caret. Editing needs
 * both editable and selected. Typed keys set the shared static focused flag, which is never
 * cleared in this class. The static block calls Static.regClass(12).
 */
package game;

import javax.microedition.lcdui.Graphics;

// A one-line text box: typed characters, backspace (clear key), an input mode and a maximum length.
public final class TextField {
    public static int cursor;
    public static int length;
    public static Object text;
    public static Object hint;
    public static Object placeholder;
    public static Object value;
    // set when a key was typed into a field, so the engine does not treat it as a command
    public static boolean focused;
    public static int caretPos;
    public static int selStart;
    public static Object font;
    public static Object color;
    public static Object maxLength;
    public boolean editable = true;
    public boolean selected = true;
    public boolean visible = true;
    // type 1 shows the text masked (password)
    public int type;
    public int x;
    public int y;
    public int width = 100;
    /**
     * Box height, taken from Metrics.lineHeight when the field is built, so Metrics must already
     * be set up.
     */
    public int inset = Metrics.lineHeight + 2;
    private StringBuffer content = new StringBuffer();
    // input mode 1 takes digits only
    private int inputMode;
    /**
     * Default maximum of 32 characters, which only limits typing.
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
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_';
    }

    public final String getText() {
        return this.content.toString();
    }

    public final void setText(String text) {
        // Replaces the content as given; the length limit and digit mode are not applied here.
        this.content = new StringBuffer(text);
    }

    public final void setInputMode(int mode) {
        this.inputMode = mode;
    }

    public final void setMaxLength(int max) {
        this.limit = max;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void keyPressed(int keyCode) {
        // A key on a read-only or unselected field is ignored and does not set focused.
        if (!this.editable || !this.selected) {
            return;
        }
        // Key codes 8 and -8 both delete the last character. On an empty box the key is still
        // taken as typed.
        if (keyCode == 8 || keyCode == -8) {
            if (this.content.length() > 0) {
                this.content.setLength(this.content.length() - 1);
            }
            focused = true;
        } else if (keyCode >= 32 && keyCode != 127) {
            // A character past the limit, or a non-digit in mode 1, is dropped, but focused is
            // still set so the key is consumed.
            if (this.content.length() < this.limit && (this.inputMode != 1 || keyCode >= '0' && keyCode <= '9')) {
                this.content.append((char) keyCode);
            }
            focused = true;
        }
    }

    public final void update() {
    }

    public final void paint(Graphics g) {
        if (!this.visible) {
            return;
        }
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        // A white fill marks the selected field and light grey the others.
        g.setColor(this.selected ? 0xFFFFFF : 0xD8D7D7);
        g.fillRect(this.x, this.y, this.width, this.inset);
        g.setColor(0);
        g.drawRect(this.x, this.y, this.width, this.inset);
        String shown = getText();
        if (this.type == 1) {
            // One asterisk per character, at most 44: "abc" shows as "***".
            shown = "********************************************".substring(0, Math.min(shown.length(), 44));
        }
        g.setFont(javax.microedition.lcdui.Font.getDefaultFont());
        int textX = this.x + 3;
        // Scrolls the text left when it is wider than the box. With width 100 and text 130 pixels
        // wide, overflow is 130 - 92 = 38, so drawing starts 38 pixels left of x + 3.
        int overflow = g.getFont().stringWidth(shown) - (this.width - 8);
        g.setClip(this.x + 1, this.y, this.width - 2, this.inset);
        g.drawString(shown, textX - (overflow > 0 ? overflow : 0), this.y + 1, Graphics.LEFT | Graphics.TOP);
        // The caret is on for 5 of every 10 ticks.
        if (this.selected && this.editable && GameCore.tick % 10 < 5) {
            // The caret sits at the end of the text, capped at the right edge of the box when the
            // text scrolls.
            int caret = textX + Math.min(g.getFont().stringWidth(shown), this.width - 8);
            g.drawLine(caret, this.y + 2, caret, this.y + this.inset - 3);
        }
        // The full-screen clip is restored for whatever is drawn next.
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
    }
}
