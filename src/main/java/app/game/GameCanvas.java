/*
 * A full-screen canvas that hands painting, key and pointer events to the current Screen. On large
 * touch screens it renders the screen at half size into an off-screen image and scales it up
 * twofold when painting. It divides pointer coordinates by the same factor, so the Screen always
 * works in logical coordinates. setScreen must be called before the first paint or event.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas {
  public static GameCanvas instance;
  private Screen screen;
  /**
   * Either 1 (direct drawing) or 2 (half-size buffer doubled on output); the constructor sets it.
   */
  private int scale;
  private Image buffer;
  private int[] pixels;
  private int width;
  private int height;
  private int[] outPixels;
  /**
   * Edge length, in logical pixels, of the square blocks that paint copies out at a time.
   */
  private int tileSize;

  static {
    Static.regClass(6);
    cinitclone();
  }

  public static void cinitclone() {
    instance = new GameCanvas();
  }

  public GameCanvas() {
    this.scale = 1;
    this.tileSize = 20;
    super.setFullScreenMode(true);
    // Scaling is turned on only when the device reports pointer events and its width is above 320
    // or its height is above 360; otherwise scale stays 1 and no buffer is allocated.
    if ((super.getWidth() <= 320 && super.getHeight() <= 360) ||
        !super.hasPointerEvents()) {
      return;
    }
    this.scale = 2;
    // For example, a 480x800 screen gives a 240x400 logical surface.
    this.width = super.getWidth() / 2;
    this.height = super.getHeight() / 2;
    this.buffer = Image.createImage(this.width, this.height);
    this.pixels = new int[this.width * this.height];
    // 20*20<<2 = 1600 ints, enough for one doubled 40x40 block.
    this.outPixels = new int[this.tileSize * this.tileSize << 2];
  }

  public final void setScreen(Screen screen) {
    this.screen = screen;
  }

  protected final void paint(Graphics g) {
    if (this.scale == 1) {
      this.screen.paint(g);
      return;
    }
    // Render at half resolution, then draw each tile with every pixel doubled.
    Graphics bufferGraphics = this.buffer.getGraphics();
    this.screen.paint(bufferGraphics);
    // Reads the whole buffer into pixels, one row of width ints after another.
    this.buffer.getRGB(this.pixels, 0, this.width, 0, 0, this.width, this.height);
    for (int by = 0; by < this.height; by += this.tileSize) {
      for (int bx = 0; bx < this.width; bx += this.tileSize) {
        for (int y = by; y < by + this.tileSize && y < this.height; y++) {
          for (int x = bx; x < bx + this.tileSize && x < this.width; x++) {
            // The source pixel at offset (dx,dy) inside a block maps to index dy*80 + dx*2 of the
            // 40-wide output. It is written there and at +1, +40 and +41, which fills a 2x2
            // square. For dx=3 and dy=1 these are 86, 87, 126 and 127.
            int px = ((y - by) * (this.tileSize << 2) + (x - bx << 1));
            this.outPixels[px] = this.pixels[y * this.width + x];
            this.outPixels[1 + px] = this.pixels[y * this.width + x];
            this.outPixels[px + (this.tileSize << 1)] = this.pixels[y * this.width + x];
            this.outPixels[px + (this.tileSize << 1) + 1] = this.pixels[y * this.width + x];
          }
        }
        // Each block is drawn at twice its logical position, so block (20,40) lands at (40,80) on
        // the real screen.
        g.drawRGB(this.outPixels, 0, this.tileSize << 1,
            bx << 1, by << 1, this.tileSize << 1, this.tileSize << 1, false);
      }
    }
  }

  protected final void keyPressed(int key) {
    this.screen.keyPressed(key);
  }

  protected final void keyReleased(int key) {
    this.screen.keyReleased(key);
  }

  protected final void pointerDragged(int x, int y) {
    // Dividing by scale turns device coordinates into the logical coordinates the Screen paints
    // in.
    this.screen.pointerDragged(x / this.scale, y / this.scale);
  }

  protected final void pointerPressed(int x, int y) {
    this.screen.pointerPressed(x / this.scale, y / this.scale);
  }

  protected final void pointerReleased(int x, int y) {
    this.screen.pointerReleased(x / this.scale, y / this.scale);
  }

  /**
   * Returns the logical height: the real height when scale is 1, otherwise the buffer height.
   */
  public final int getScreenHeight() {
    if (this.scale == 1) {
      return super.getHeight();
    }
    return this.height;
  }

  public final int getScreenWidth() {
    if (this.scale == 1) {
      return super.getWidth();
    }
    return this.width;
  }
}
