/*
 * Each instance pairs a system font with a colour. Several static names share one instance.
 * drawString sets both the font and the colour on the Graphics before drawing, and wrap measures
 * with the same font so screens can split text to a width.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// A text style drawn with the device's system font; the static slots are the styles the screens use.
public final class Fonts {
    public static Fonts normal;
    public static Fonts plain;
    public static Fonts regular;
    public static Fonts bodyFont;
    public static Fonts arrowFont;
    public static Fonts bold;
    public static Fonts titleFont;
    public static Fonts highlight;
    public static Fonts textFont;
    public static Fonts styled;
    public static Fonts popup;
    private Font face;
    private int color;

    static {
        // The chained assignment makes five names point at one small, plain, white style object.
        normal = plain = regular = bodyFont = arrowFont = new Fonts(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFFFF);
        bold = new Fonts(Font.STYLE_BOLD, Font.SIZE_MEDIUM, 0xFFFFFF);
        titleFont = highlight = new Fonts(Font.STYLE_BOLD, Font.SIZE_SMALL, 0xFFCC00);
        textFont = new Fonts(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0);
        styled = popup = new Fonts(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFF66);
    }

    private Fonts(int style, int size, int color) {
        this.face = Font.getFont(Font.FACE_SYSTEM, style, size);
        this.color = color;
    }

    // anchor: 0 left, 1 right, 2 centre of x
    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(this.face);
        g.setColor(this.color);
        // Any anchor other than 1 or 2 falls back to left, and text is always top-anchored.
        g.drawString(text, x, y, (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }

    public final int getHeight() {
        return this.face.getHeight();
    }

    public final int stringWidth(String text) {
        return this.face.stringWidth(text);
    }

    // the system font needs no glyphs made ready
    public final void prepare(String text) {
    }

    // breaks the text into lines no wider than width, at spaces where it can
    public final String[] wrap(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int lastSpace = -1;
            // The line grows while the next character still fits and is not a newline, remembering
            // the last space seen.
            while (end < text.length() && text.charAt(end) != '\n'
                    && this.face.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                ++end;
            }
            // The line breaks at the last space only when it stopped short for width. lastSpace >
            // start keeps a leading space from making an empty line. Example: if "ab c" fits but
            // "ab cd" does not, end stops at 4 and is moved back to 2, giving "ab".
            if (end < text.length() && text.charAt(end) != '\n' && lastSpace > start) {
                end = lastSpace;
            } else if (end == start && text.charAt(end) != '\n') {
                ++end;
            }
            lines.addElement(text.substring(start, end));
            // The space or newline at the break is dropped rather than starting the next line; in
            // the example the next line begins at 3 with "cd".
            start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
