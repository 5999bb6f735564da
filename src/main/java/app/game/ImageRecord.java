package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// An image the server serves by category (type), id and size variant, held by ImageCache once it came.
public final class ImageRecord {
    public byte type;
    public short id = -1;
    public byte version;
    public byte variant;
    public Image image;

    public ImageRecord() {
    }

    public ImageRecord(byte type, short id, byte version, Image image) {
        this.type = type;
        this.id = id;
        this.version = version;
        this.image = image;
    }

    // the image once it came (asked for the first time), anchored like Graphics.drawImage
    public final void draw(Graphics g, int x, int y, int anchor) {
        Image shown = ImageCache.getInstance().getImage(this);
        if (shown != null) {
            g.drawImage(shown, x, y, anchor);
        }
    }
}
