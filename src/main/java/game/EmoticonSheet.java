package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Sprite sheet for emoticons.
 * Divides a vertical strip image into frames of equal height.
 */
public final class EmoticonSheet {

    private Image image;
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    private int[] frameOffsets;
    private int imageHeight;

    /**
     * Constructs an emoticon sheet from a vertically-stacked image.
     */
    public EmoticonSheet(Image img, int width, int height) {
        this.image = img;
        this.frameWidth = width;
        this.frameHeight = height;
        this.imageHeight = img.getHeight();
        // Partial frames are dropped: a 100 px tall image with height 18 gives 5 frames.
        this.frameCount = this.imageHeight / height;
        this.frameOffsets = new int[this.frameCount];
        for (int i = 0; i < this.frameCount; i++) {
            // Frame i starts at y = i * height, so frame 3 starts at 54.
            this.frameOffsets[i] = i * height;
        }
    }

    /**
     * Draws a single emoticon frame at the given position, anchored top-left.
     * @param frameIndex  the frame to draw
     * @param x           the X position
     * @param y           the Y position
     * @param transform   the sprite transform
     * @param g           the Graphics instance
     */
    public final void drawFrame(int frameIndex, int x, int y, int transform, Graphics g) {
        // Out-of-range indices draw nothing rather than throwing.
        if (frameIndex >= 0 && frameIndex < this.frameCount) {
            // Anchor 20 is TOP | LEFT. Frames are always cut from x 0 of the strip.
            g.drawRegion(this.image, 0, this.frameOffsets[frameIndex], this.frameWidth, this.frameHeight, transform, x, y, 20);
        }
    }

    /**
     * Draws an emoticon frame with the given transform and anchor.
     */
    public final void drawFrameWithAlpha(int frameIndex, int x, int y, int transform, int anchor, Graphics g) {
        if (frameIndex >= 0 && frameIndex < this.frameCount) {
            g.drawRegion(this.image, 0, this.frameOffsets[frameIndex], this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }
}
