package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageSprite {
    public short frameIndex;
    public byte flags = 0;
    public byte x, y;
    public Image image;

    public ImageSprite(int x, int y) {
        this.x = (byte) x;
        this.y = (byte) y;
    }

    public ImageSprite() {
    }

    public ImageSprite(int x, int frameIndex, int flags, Image image) {
        this.x = (byte) x;
        this.frameIndex = (short) frameIndex;
        this.flags = (byte) flags;
        this.image = image;
    }

    public final void draw(Graphics g, int x, int y, int anchor) {

        // Load the image lazily on first draw
        if (this.image == null) {
            this.image = ImageLoader.getInstance().load(this);
        }
        if (this.image != null) {
            g.drawImage(this.image, x, y, anchor);
        }
    }
}
