/*
 * Describes an image by category, id, version and variant and draws it, fetching the image from
 * the image cache while none is held.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {
    public short id;

    /**
     * Stays 0 unless the four-argument constructor supplies a version.
     */
    public byte version = (byte)0;

    public byte category;

    public byte variant;

    public int type;

    public Image image;

    public Sprite() {
        super();
    }

    public Sprite(int category, int id, int version, Image image) {
        super();
        this.category = (byte)category;
        this.id = (short)id;
        this.version = (byte)version;
        this.image = image;
    }

    public Sprite(int category, int variant) {
        super();
        this.category = (byte)category;
        this.variant = (byte)variant;
    }

    public final void draw(Graphics graphics, int x, int y, int anchor) {
        // ảnh được nạp lười từ bộ nhớ đệm ở lần vẽ đầu tiên
        if (this.image == null) {
            this.image = ImageCache.getInstance().getImage(this);
        }
        // When the cache yields nothing, the draw is skipped and the lookup repeats on the next
        // call.
        if (this.image != null) {
            graphics.drawImage(this.image, x, y, anchor);
        }
    }
}
