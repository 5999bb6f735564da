/*
 * Small drawable whose image comes from ImageLoader on first paint and is then kept. Position,
 * frame id and flags are narrowed to byte or short.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageSprite {
    public short id;
    public byte flags = 0;
    public byte x, y;
    public Image image;

    public ImageSprite(int x, int y) {
        // The byte cast keeps only the low eight bits, so values outside -128..127 wrap around.
        this.x = (byte) x;
        this.y = (byte) y;
    }

    public ImageSprite() {
    }

    public ImageSprite(int x, int frameIndex, int flags, Image image) {
        this.x = (byte) x;
        this.id = (short) frameIndex;
        this.flags = (byte) flags;
        this.image = image;
    }

    public final void paint(Graphics g, int x, int y, int anchor) {

        // Load the image lazily on first draw
        if (this.image == null) {
            this.image = ImageLoader.getInstance().load(this);
        }
        // If loading returned null, nothing is drawn and the load is tried again on the next
        // paint.
        if (this.image != null) {
            g.drawImage(this.image, x, y, anchor);
        }
    }
}
