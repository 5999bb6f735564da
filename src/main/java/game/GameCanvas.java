/*
 * Full-screen canvas that hands painting and input to the current view. On screens with pointer
 * events that are wider than 320 or taller than 360, it switches to scale 2: the view paints into
 * an off-screen image half the screen size, and paint enlarges each pixel to a 2x2 block. Pointer
 * coordinates are halved so views work in the half-size space. setView must be called before the
 * first paint or input event.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas {
    public static GameCanvas instance;
    private View view;
    /**
     * At 1 the view draws directly; 2 creates the half-size buffer, pixel array and tile buffer,
     * which stay null otherwise.
     */
    private int scale = 1;
    private Image buffer;
    private int[] pixels;
    private int bufWidth;
    private int bufHeight;
    private int[] tileBuffer;
    private int tileSize = 20;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new GameCanvas();
    }

    public GameCanvas() {
        this.setFullScreenMode(true);
        if ((this.getWidth() > 320 || this.getHeight() > 360) && this.hasPointerEvents()) {
            this.scale = 2;
            this.bufWidth = this.getWidth() / this.scale;
            this.bufHeight = this.getHeight() / this.scale;
            this.buffer = Image.createImage(this.bufWidth, this.bufHeight);
            this.pixels = new int[this.bufWidth * this.bufHeight];
            // Holds one enlarged tile: a tileSize of 20 gives 40x40 = 1600 ints, in rows 40 wide.
            this.tileBuffer = new int[this.tileSize * this.tileSize << 2];
        }
    }

    public final void setView(View view) {
        this.view = view;
    }

    protected final void paint(Graphics g) {
        if (this.scale == 1) {
            this.view.paint(g);
        } else {
            // Render at half size, then blow each pixel up to a 2x2 block tile by tile.
            Graphics bufferGraphics = this.buffer.getGraphics();
            this.view.paint(bufferGraphics);
            this.buffer.getRGB(this.pixels, 0, this.bufWidth, 0, 0, this.bufWidth, this.bufHeight);

            for(int tileY = 0; tileY < this.bufHeight; tileY += this.tileSize) {
                for(int tileX = 0; tileX < this.bufWidth; tileX += this.tileSize) {
                    for(int y = tileY; y < tileY + this.tileSize && y < this.bufHeight; ++y) {
                        for(int x = tileX; x < tileX + this.tileSize && x < this.bufWidth; ++x) {
                            int index;
                            // A half-size pixel at (3, 1) within its tile lands at 1*80 + 3*2 =
                            // 86, so it fills 86 and 87 and, on the row below, 126 and 127.
                            this.tileBuffer[index = (y - tileY) * (this.tileSize << 2) + (x - tileX << 1)] = this.pixels[y * this.bufWidth + x];
                            this.tileBuffer[index + 1] = this.pixels[y * this.bufWidth + x];
                            this.tileBuffer[index + (this.tileSize << 1)] = this.pixels[y * this.bufWidth + x];
                            this.tileBuffer[index + (this.tileSize << 1) + 1] = this.pixels[y * this.bufWidth + x];
                        }
                    }

                    // Draws the enlarged tile with scan length 40 at twice the tile's origin, so
                    // tile (20, 0) goes to (40, 0).
                    g.drawRGB(this.tileBuffer, 0, this.tileSize << 1, tileX << 1, tileY << 1, this.tileSize << 1, this.tileSize << 1, false);
                }
            }
        }

    }

    protected final void keyPressed(int keyCode) {
        this.view.keyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        this.view.keyReleased(keyCode);
    }

    protected final void pointerDragged(int x, int y) {
        // Halving maps screen touches into the view's coordinates; with scale 1 the division
        // changes nothing.
        x /= this.scale;
        y /= this.scale;
        this.view.pointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.view.pointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.view.pointerReleased(x, y);
    }

    public final int getViewHeight() {
        // Views lay out against this size, so on scaled screens they see half the real height.
        return this.scale == 1 ? this.getHeight() : this.bufHeight;
    }

    public final int getViewWidth() {
        return this.scale == 1 ? this.getWidth() : this.bufWidth;
    }
}
