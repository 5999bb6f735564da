/*
 * Cuts an image into equal frames stacked vertically and draws one frame at a time. The frame
 * count is the image height divided by the frame height, and any remainder is ignored.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    private int[] offsets;
    private Image image;
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    private int imageHeight;

    public SpriteSheet(Image img, int frameWidth, int frameHeight) {
        this.image = img;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageHeight = img.getHeight();
        // For example, a 90 px tall image with 18 px frames gives 5 frames at offsets 0, 18, 36,
        // 54 and 72.
        this.frameCount = this.imageHeight / frameHeight;
        this.offsets = new int[this.frameCount];

        for(int i = 0; i < this.frameCount; ++i) {
            this.offsets[i] = i * frameHeight;
        }

    }

    public final void drawFrame(int frameIndex, int x, int y, int transform, Graphics g) {
        // An out-of-range index draws nothing instead of throwing.
        if (frameIndex >= 0 && frameIndex < this.frameCount) {
            // Anchor 20 is TOP|LEFT, so x and y mark the frame's top-left corner.
            g.drawRegion(this.image, 0, this.offsets[frameIndex], this.frameWidth, this.frameHeight, transform, x, y, 20);
        }

    }

    /**
     * Same as drawFrame, but the caller supplies the anchor.
     */
    public final void drawFrameWithAnchor(int frameIndex, int x, int y, int transform, int anchor, Graphics g) {
        if (frameIndex >= 0 && frameIndex < this.frameCount) {
            g.drawRegion(this.image, 0, this.offsets[frameIndex], this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }

    }
}
