package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {
    public short frame;

    public byte layer = (byte)0;

    public byte x;

    public byte y;

    public Image image;

    public Sprite() {
        super();
    }

    public Sprite(int x, int frame, int layer, Image image) {
        super();
        this.x = (byte)x;
        this.frame = (short)frame;
        this.layer = (byte)layer;
        this.image = image;
    }

    public Sprite(int x, int y) {
        super();
        this.x = (byte)x;
        this.y = (byte)y;
    }

    public final void draw(Graphics graphics, int x, int y, int anchor) {
        // ảnh được nạp lười từ bộ nhớ đệm ở lần vẽ đầu tiên
        if (this.image == null) {
            this.image = ImageCache.getInstance().getImage(this);
        }
        if (this.image != null) {
            graphics.drawImage(this.image, x, y, anchor);
        }
    }
}
