/*
 * Pairs an MIDP system font with an RGB colour and keeps a fixed set of shared styles in static
 * fields, several of which point to the same object. The static block registers the class with
 * Static under 2 and fills the slots through cinitclone, which can be called again to rebuild
 * them. Each draw sets both font and colour on the Graphics, so no earlier setting carries over.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A text style drawn with the device's system font; the static slots are the styles the screens use.
public final class Font {
    public static Font normal;
    public static Font instance;
    public static Font text;
    public static Font bold;
    public static Font title;
    public static Font highlight;
    public static Font alternate;
    public static Font floatText;
    public static Font small;
    public static Font smallBold;
    public static Font large;
    public static Font largeBold;
    public static Font digits;
    private javax.microedition.lcdui.Font face;
    private int color;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
        // Chained assignment: these five names refer to one instance, and the bold and medium
        // groups below share instances the same way.
        normal = instance = text = small = digits = new Font(javax.microedition.lcdui.Font.STYLE_PLAIN,
                javax.microedition.lcdui.Font.SIZE_SMALL, 0xFFFFFF);
        bold = smallBold = new Font(javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_SMALL, 0xFFFFFF);
        title = large = largeBold = new Font(javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_MEDIUM,
                0xFFFFFF);
        highlight = new Font(javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_SMALL, 0xFFCC00);
        alternate = floatText = new Font(javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL,
                0xFFFF66);
    }

    private Font(int style, int size, int color) {
        this.face = javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM, style, size);
        this.color = color;
    }

    // anchor: 0 left, 1 right, 2 centre of x
    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(this.face);
        g.setColor(this.color);
        // TOP makes y the top edge of the text; any anchor value other than 1 or 2 falls back to
        // left.
        g.drawString(text, x, y, (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }

    public final int getHeight() {
        return this.face.getHeight();
    }

    public final int stringWidth(String text) {
        return this.face.stringWidth(text);
    }

    // the text about to be drawn; the system font needs nothing prepared
    public final void setCaption(String text) {
    }

    // breaks the text into lines no wider than width, at spaces where it can
    public final String[] wrap(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int lastSpace = -1;
            // Grows the line one character at a time while the substring up to and including end
            // still fits, stopping at a newline. lastSpace remembers the latest space seen inside
            // it.
            while (end < text.length() && text.charAt(end) != '\n'
                    && this.face.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                ++end;
            }
            // A line cut short by width breaks at its last space unless that space is at start. A
            // first character wider than width is still taken alone, so start always advances and
            // the loop ends.
            if (end < text.length() && text.charAt(end) != '\n' && lastSpace > start) {
                end = lastSpace;
            } else if (end == start && text.charAt(end) != '\n') {
                ++end;
            }
            lines.addElement(text.substring(start, end));
            // A breaking space or newline is skipped so the next line does not begin with it. For
            // example, 'ab cd' with room for four characters ends at the space (end 2), giving
            // 'ab'; start then becomes 3 and the next line is 'cd'. Empty text gives an empty
            // array, a trailing newline adds no empty line, and two newlines in a row give an
            // empty line.
            start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
