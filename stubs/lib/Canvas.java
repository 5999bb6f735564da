// Stand-in for the converter's runtime class lib.Canvas: a javax.microedition Canvas whose
// paint and key events go to the converter's hooks PAINT, leyPressed and leyReleased.
package lib;

import javax.microedition.lcdui.Graphics;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected abstract void PAINT(Graphics g);

    protected abstract void leyPressed(int keyCode);

    protected abstract void leyReleased(int keyCode);

    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected final void keyPressed(int keyCode) {
        leyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        leyReleased(keyCode);
    }
}
