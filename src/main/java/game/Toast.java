/*
 * Shows queued text messages one at a time as a marquee that scrolls right to left across a
 * 16-pixel strip at the top of the screen. addText queues text, and update moves it two pixels per
 * call. Each message is dropped once it has fully left the screen, and the toast removes itself
 * from the overlays when none remain.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Toast extends DisplayItem {
    public static Toast instance;
    private Vector texts;
    private int offsetX;
    /**
     * Negative width of the current text; the text has fully left the screen once offsetX drops
     * below this value.
     */
    private int scrollLimit;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static Toast getInstance() {
        if (Toast.instance == null) {
            Toast.instance = new Toast();
        }
        return Toast.instance;
    }

    public Toast() {
        this.texts = new Vector();
    }

    @Override
    public final void register() {
        boolean b = false;
        for (int i = 0; i < GameCore.overlays.size(); ++i) {
            final DisplayItem displayItem;
            if ((displayItem = (DisplayItem) GameCore.overlays.elementAt(i)) instanceof Toast) {
                b = true;
                break;
            }
        }
        // Keeps at most one toast in the overlay list by registering only when none is already
        // there.
        if (!b) {
            super.register();
        }
    }

    public final void addText(final String s) {
        // Only the first queued text resets the scroll; later texts wait until the earlier ones
        // finish.
        if (this.texts.size() == 0) {
            this.scrollLimit = -FontHolder.instance.stringWidth(s);
            this.offsetX = GameCore.screenWidth;
        }
        this.texts.addElement(s);
    }

    @Override
    public final void update() {
        this.offsetX -= 2;
        // For example, with a screen width of 176 and a text width of 80, offsetX falls from 176
        // and passes below -80 on the 129th update.
        if (this.offsetX < this.scrollLimit) {
            this.offsetX = GameCore.screenWidth;
            this.texts.removeElementAt(0);
            if (this.texts.size() <= 0) {
                GameCore.overlays.removeElement(this);
                return;
            }
            this.scrollLimit = -FontHolder.instance.stringWidth((String)this.texts.elementAt(0));
        }
    }

    @Override
    public final void render(final Graphics graphics) {
        // Undoes any translation so drawing uses screen coordinates; render needs at least one
        // queued text, because it reads element 0.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        graphics.setClip(0, 0, GameCore.screenWidth, 16);
        graphics.setColor(8704);
        final String s;
        graphics.fillRect(this.offsetX, 2, FontHolder.instance.stringWidth(s = (String) this.texts.elementAt(0)) + 10, FontHolder.instance.getHeight());
        // The text is drawn 10 pixels into its background box.
        graphics.translate(this.offsetX, 0);
        FontHolder.instance.drawString(graphics, s, 10, 2, 0);
        graphics.translate(-this.offsetX, 0);
        // Restores the full-screen clip for later drawing.
        graphics.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
    }

    public static void cinitclone() {
    }
}
