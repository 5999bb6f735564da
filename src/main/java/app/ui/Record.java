package app.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// A one-line text box: typed characters, backspace, an input type and a maximum length.
public final class Record {
    // set when a key was typed into a field, so the hub does not take it as a command as well
    static boolean typed;
    public int x;
    public int y;
    public int width = 100;
    public int height = ImageCache.lineHeight + 2;
    // the field takes the typed keys
    public boolean focused;
    // shows the text as stars (a password)
    public boolean masked;
    // the centre key of a dialog holding the field; keys are typed straight in, so it has none
    public MenuItem editCommand;
    private StringBuffer text = new StringBuffer();
    // input type 1 takes digits only
    private int inputType;
    private int maxLength = 32;

    // characters an account name may hold
    public static boolean isValidChar(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_';
    }

    public final String getText() {
        return this.text.toString();
    }

    public final void setText(String text) {
        this.text = new StringBuffer(text);
    }

    public final void setInputType(int type) {
        this.inputType = type;
    }

    public final void setMaxLength(int length) {
        this.maxLength = length;
    }

    public final void keyPressed(int keyCode) {
        if (!this.focused) {
            return;
        }
        if (keyCode == 8 || keyCode == -8) {
            if (this.text.length() > 0) {
                this.text.setLength(this.text.length() - 1);
            }
            typed = true;
        } else if (keyCode >= 32 && keyCode != 127) {
            if (this.text.length() < this.maxLength && (this.inputType != 1 || keyCode >= '0' && keyCode <= '9')) {
                this.text.append((char) keyCode);
            }
            typed = true;
        }
    }

    public final void update() {
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        g.setColor(this.focused ? 0xFFFFFF : 0xD8D7D7);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(0);
        g.drawRect(this.x, this.y, this.width, this.height);
        String shown = getText();
        if (this.masked) {
            shown = "********************************".substring(0, shown.length());
        }
        g.setFont(Font.getDefaultFont());
        int overflow = g.getFont().stringWidth(shown) - (this.width - 8);
        g.setClip(this.x + 1, this.y, this.width - 2, this.height);
        g.drawString(shown, this.x + 3 - (overflow > 0 ? overflow : 0), this.y + 1, Graphics.LEFT | Graphics.TOP);
        if (this.focused && Game.tick % 10 < 5) {
            int caret = this.x + 3 + Math.min(g.getFont().stringWidth(shown), this.width - 8);
            g.drawLine(caret, this.y + 2, caret, this.y + this.height - 3);
        }
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
    }
}
