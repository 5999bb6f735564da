/*
 * Defines the text styles the screens draw with, each a system font face paired with a colour. The
 * static block runs cinitclone once, and it fills the named slots, with several slots sharing one
 * object. drawString sets face and colour on the Graphics before drawing, so a call leaves them
 * set. wrap measures with the same face to split text for a given pixel width.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A text style drawn with the device's system font; the static slots are the styles the screens use.
public final class Font {
    public static Font normal;
    public static Font regular;
    public static Font instance;
    public static Font textFont;
    public static Font menu;
    public static Font small;
    public static Font bold;
    public static Font title;
    public static Font titleFont;
    public static Font large;
    public static Font colored;
    public static Font floating;
    public static Font chat;
    public static Font info;
    private javax.microedition.lcdui.Font face;
    private int color;

    static {
        cinitclone();
    }

    /**
     * Many slots are aliases, so regular, menu, chat, info and the rest point at the very object
     * normal holds, and title, titleFont and large are one object too; small differs from normal
     * only by its black colour.
     */
    public static void cinitclone() {
        normal = new Font(javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL, 0xFFFFFF);
        regular = instance = textFont = menu = chat = info = normal;
        small = new Font(javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL, 0);
        bold = new Font(javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_SMALL, 0xFFFFFF);
        title = titleFont = large = new Font(javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_MEDIUM, 0xFFFFFF);
        colored = floating = new Font(javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL, 0xFFFF66);
    }

    private Font(int style, int size, int color) {
        this.face = javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM, style, size);
        this.color = color;
    }

    // anchor: 0 left, 1 right, 2 centre of x
    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(this.face);
        g.setColor(this.color);
        // Every anchor is combined with TOP, so y is always the top edge of the text; any value
        // other than 1 or 2 draws left-aligned.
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
        // Each pass makes one line: the inner loop takes characters while the text from start to
        // end still fits, and it stops at a newline.
        while (start < text.length()) {
            int end = start;
            int lastSpace = -1;
            while (end < text.length() && text.charAt(end) != '\n'
                    && this.face.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                ++end;
            }
            // When the text was cut mid-way, the line ends at the last space after start; with "ab
            // cd" and room for only "ab c", end falls back from 4 to 2 and the line is "ab".
            if (end < text.length() && text.charAt(end) != '\n' && lastSpace > start) {
                end = lastSpace;
            } else if (end == start && text.charAt(end) != '\n') {
                ++end;
            }
            lines.addElement(text.substring(start, end));
            // The space or newline where the line broke is skipped, so the next line does not
            // begin with it.
            start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
