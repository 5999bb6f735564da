/*
 * Full-screen MIDP canvas that forwards painting, key and pointer events to one CanvasHandler,
 * which setScreen must supply before the first paint or event. On touch screens wider than 320 or
 * taller than 360, it paints the handler into an off-screen image at half size, then copies that
 * image to the screen pixel-doubled, tile by tile, and halves pointer coordinates to match.
 * getViewWidth and getViewHeight report that logical size, so layout code works in the smaller
 * space.
 */
package app.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Canvas
{
    private CanvasHandler screen;
    private int scale;
    private Image buffer;
    private int[] pixels;
    private int width;
    private int height;
    private int[] tileBuffer;
    private int tileSize;
    public static GameCanvas instance;
    
    static {
        Static.regClass(6);
        cinitclone();
    }
    
    public static void cinitclone() {
        GameCanvas.instance = new GameCanvas();
    }
    
    public GameCanvas() {
        this.scale = 1;
        this.tileSize = 20;
        this.setFullScreenMode(true);
        // large touch screens render at half resolution and are scaled up 2x
        if ((this.getWidth() > 320 || this.getHeight() > 360) && this.hasPointerEvents()) {
            this.scale = 2;
            this.width = this.getWidth() / this.scale;
            this.height = this.getHeight() / this.scale;
            this.buffer = Image.createImage(this.width, this.height);
            this.pixels = new int[this.width * this.height];
            // Holds one 20x20 tile doubled to 40x40, that is 20*20*4 = 1600 ints.
            this.tileBuffer = new int[this.tileSize * this.tileSize << 2];
        }
    }
    
    public final void setScreen(final CanvasHandler screen) {
        this.screen = screen;
    }
    
    protected final void paint(final Graphics graphics) {
        // In unscaled mode the handler paints straight to the screen.
        if (this.scale == 1) {
            this.screen.paint(graphics);
            return;
        }
        final Graphics graphics2 = this.buffer.getGraphics();
        this.screen.paint(graphics2);
        // Copies the whole half-size frame into pixels, using the frame width as the row stride.
        this.buffer.getRGB(this.pixels, 0, this.width, 0, 0, this.width, this.height);
        for (int i = 0; i < this.height; i += this.tileSize) {
            for (int j = 0; j < this.width; j += this.tileSize) {
                // The inner loops stop at the frame edge, so tiles at the right and bottom edges
                // copy only the pixels that exist.
                for (int k = i; k < i + this.tileSize; ++k) {
                    if (k >= this.height) {
                        break;
                    }
                    for (int l = j; l < j + this.tileSize; ++l) {
                        if (l >= this.width) {
                            break;
                        }
                        // Each source pixel fills a 2x2 block. A doubled row is 40 ints and each
                        // source row covers two of them, so the row offset is (k-i)*80 and the
                        // column offset is 2*(l-j); for example, pixel (row 1, column 3) of a tile
                        // gives n = 80+6 = 86 and fills 86, 87, 126 and 127.
                        final int n = (k - i) * (this.tileSize << 2) + (l - j << 1);
                        this.tileBuffer[n] = this.pixels[k * this.width + l];
                        this.tileBuffer[n + 1] = this.pixels[k * this.width + l];
                        this.tileBuffer[n + (this.tileSize << 1)] = this.pixels[k * this.width + l];
                        this.tileBuffer[n + (this.tileSize << 1) + 1] = this.pixels[k * this.width + l];
                    }
                }
                // Draws the doubled tile with a scanlength of 40 at twice the tile's source
                // position.
                graphics.drawRGB(this.tileBuffer, 0, this.tileSize << 1, j << 1, i << 1, this.tileSize << 1, this.tileSize << 1, false);
            }
        }
    }
    
    protected final void keyPressed(final int keyCode) {
        this.screen.keyPressed(keyCode);
    }
    
    protected final void keyReleased(final int keyCode) {
        this.screen.keyReleased(keyCode);
    }
    
    protected final void pointerDragged(final int x, final int y) {
        // Divides by scale so the handler sees logical coordinates.
        this.screen.pointerDragged(x / this.scale, y / this.scale);
    }
    
    protected final void pointerPressed(final int x, final int y) {
        this.screen.pointerPressed(x / this.scale, y / this.scale);
    }
    
    protected final void pointerReleased(final int x, final int y) {
        this.screen.pointerReleased(x / this.scale, y / this.scale);
    }
    
    /**
     * Returns the real canvas height, or the half-size buffer height when scaled.
     */
    public final int getViewHeight() {
        if (this.scale == 1) {
            return this.getHeight();
        }
        return this.height;
    }
    
    public final int getViewWidth() {
        if (this.scale == 1) {
            return this.getWidth();
        }
        return this.width;
    }
}
