/*
 * Singleton overlay that paints a counter icon and its number in the top-right corner, whatever
 * translation or clip the caller left on the Graphics.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class InfoOverlay extends Screen {

    static {
        Static.regClass(18);
        cinitclone();
    }
    public static InfoOverlay instance;

    public int value;

    public static InfoOverlay getInstance() {
        if (instance == null) {
            instance = new InfoOverlay();
        }
        return instance;
    }

    public void paint(final Graphics g) {
        // Undoes any translation so the coordinates below are absolute screen pixels.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.theme.drawCounter(g, GameCore.screenWidth - 18, 2, 0);
        Font.normal.drawString(g, new StringBuffer().append(value).toString(), GameCore.screenWidth - 18 - 1, 1, 1);
    }

    public static void cinitclone() {
    }
}
