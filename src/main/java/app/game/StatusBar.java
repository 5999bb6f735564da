/*
 * Single shared layer that draws an icon and a counter in the top-right corner. paint() first
 * cancels any translation and resets the clip to the full screen so the coordinates are absolute.
 * It then draws the icon through Game.skin.drawRing and the count as text next to it. The static
 * initializer registers class number 18.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class StatusBar extends Layer {

    public int count;
    public static StatusBar instance;

    public static StatusBar getInstance() {
        if (instance == null) {
            instance = new StatusBar();
        }
        return instance;
    }

    public final void paint(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.skin.drawRing(g, Game.screenWidth - 18, 2, 0);
        Font.normal.drawString(g, "" + count, Game.screenWidth - 19, 1, 1);
    }

    public static void cinitclone() {
    }
    
    static {
       Static.regClass(18);	
       cinitclone();
    }
}
