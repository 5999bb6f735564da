/*
 * A full-screen canvas that forwards painting, key and pointer events to the current scene. On
 * screens that are large and have pointer support, the scene is painted into a half-size
 * off-screen image, which paint then enlarges twice over, tile by tile. Pointer coordinates are
 * divided by the same scale, so the scene always works in the smaller coordinate space. setScreen
 * must be called before the first paint or input event, since every handler dereferences the
 * scene.
 */
package app.game2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Canvas {
  public static GameCanvas instance;
  private Scene screen;
  /**
   * 1 draws straight to the device; 2 means the half-size buffer path is active and the fields
   * below are allocated.
   */
  private int scale = 1;
  private Image buffer;
  private int[] pixels;
  private int bufferWidth;
  private int bufferHeight;
  private int[] rgbBuffer;
  /**
   * Side length, in buffer pixels, of each square block that paint enlarges per drawRGB call.
   */
  private int tileSize = 20;

  static {
    Static.regClass(6);
    cinitclone();
  }

  public static void cinitclone() {
    instance = new GameCanvas();
  }

  public GameCanvas() {
    setFullScreenMode(true);
    // Only screens wider than 320 or taller than 360 that also take pointer input are scaled; for
    // example, a 480x800 touch screen gets a 240x400 buffer.
    if ((getWidth() > 320 || getHeight() > 360) && hasPointerEvents()) {
      this.scale = 2;
      this.bufferWidth = getWidth() / 2;
      this.bufferHeight = getHeight() / 2;
      this.buffer = Image.createImage(this.bufferWidth, this.bufferHeight);
      this.pixels = new int[this.bufferWidth * this.bufferHeight];
      // Holds one enlarged tile: tileSize squared times four pixels, which is 1600 ints for the
      // default of 20.
      this.rgbBuffer = new int[this.tileSize * this.tileSize << 2];
    }

  }

  public final void setScreen(Scene screen) {
    this.screen = screen;
  }

  protected final void paint(Graphics g) {
    if (this.scale == 1) {
      this.screen.paint(g);
    } else {
      Graphics bufferGraphics = this.buffer.getGraphics();
      this.screen.paint(bufferGraphics);
      // Copies the whole buffer out with row stride bufferWidth, so source pixel (x, y) sits at y
      // * bufferWidth + x.
      this.buffer.getRGB(this.pixels, 0, this.bufferWidth, 0, 0, this.bufferWidth, this.bufferHeight);

      // Upscale the half-size buffer 2x, one tile at a time.
      for(int tileY = 0; tileY < this.bufferHeight; tileY += this.tileSize) {
        for(int tileX = 0; tileX < this.bufferWidth; tileX += this.tileSize) {
          for(int y = tileY; y < tileY + this.tileSize && y < this.bufferHeight; ++y) {
            for(int x = tileX; x < tileX + this.tileSize && x < this.bufferWidth; ++x) {
              int index;
              // Each source pixel fills a 2x2 block in an output tile 40 pixels wide. A row step
              // of tileSize << 2 = 80 skips two output rows, and + (tileSize << 1) = 40 moves one
              // row down. For local pixel (1, 1), index is 80 + 2 = 82, so it fills 82, 83, 122
              // and 123.
              this.rgbBuffer[index = (y - tileY) * (this.tileSize << 2) + (x - tileX << 1)] = this.pixels[y * this.bufferWidth + x];
              this.rgbBuffer[index + 1] = this.pixels[y * this.bufferWidth + x];
              this.rgbBuffer[index + (this.tileSize << 1)] = this.pixels[y * this.bufferWidth + x];
              this.rgbBuffer[index + (this.tileSize << 1) + 1] = this.pixels[y * this.bufferWidth + x];
            }
          }

          // Places the tile at twice its buffer position with scanlength tileSize << 1, matching
          // the 40-pixel row stride used when filling.
          g.drawRGB(this.rgbBuffer, 0, this.tileSize << 1, tileX << 1, tileY << 1, this.tileSize << 1, this.tileSize << 1, false);
        }
      }
    }

  }

  protected final void keyPressed(int keyCode) {
    this.screen.keyPressed(keyCode);
  }

  protected final void keyReleased(int keyCode) {
    this.screen.keyReleased(keyCode);
  }

  protected final void pointerDragged(int x, int y) {
    // Integer division maps device pixels back to buffer pixels; with scale 2, a touch at (301,
    // 77) reaches the scene as (150, 38).
    x /= this.scale;
    y /= this.scale;
    this.screen.pointerDragged(x, y);
  }

  protected final void pointerPressed(int x, int y) {
    x /= this.scale;
    y /= this.scale;
    this.screen.pointerPressed(x, y);
  }

  protected final void pointerReleased(int x, int y) {
    x /= this.scale;
    y /= this.scale;
    this.screen.pointerReleased(x, y);
  }

  public final int getScreenHeight() {
    // Scenes lay themselves out against these sizes, so in scaled mode they see the half-size
    // buffer rather than the device size.
    return this.scale == 1 ? getHeight() : this.bufferHeight;
  }

  public final int getScreenWidth() {
    return this.scale == 1 ? getWidth() : this.bufferWidth;
  }
}
