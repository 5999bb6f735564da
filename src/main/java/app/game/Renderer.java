/*
 * Defines the abstract drawing skin that panels call to paint backgrounds, boxes, rows, buttons
 * and other UI parts, along with a few lookups for text, labels and screens. Game.skin holds the
 * instance in use. For example, GuildMenu calls paintBackground before its own text, and
 * InputDialog calls drawList for its wrapped prompt. Each subclass decides what every part looks
 * like, so panels can be restyled without changes to their own code.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
  public abstract void paintBackground(Graphics g);

  public abstract void paintForeground(Graphics g);

  public abstract void update();

  public abstract void paintOverlay(Graphics g);

  public abstract void drawPanel(Graphics g, int x, int y, int w, int h);

  public abstract void drawBox(Graphics g, int x, int y, int w, int h);

  public abstract void drawSeparator(Graphics g, int w);

  public abstract void drawBar(Graphics g, int x, int y, int w, int h);

  /**
   * Gets the three soft buttons as left, center and right; any of them may be passed in for
   * whatever the panel currently has.
   */
  public abstract void drawButtons(Graphics g, Button left, Button center, Button right);

  public abstract void drawIcon(Graphics g, int x, int y, int w, int h);

  public abstract void drawPair(Graphics g, int x, int y);

  public abstract void drawText(Graphics g, String text);

  public abstract void drawInfoRow(
      Graphics g,
      boolean selected,
      int x,
      int y,
      int w,
      int h,
      int value,
      int maxValue,
      String text);

  public abstract void drawHeader(Graphics g);

  public abstract void drawSlot(
      Graphics g, int x, int y, int w, int h, boolean bottom);

  public abstract void drawLabels(
      Graphics g,
      int x,
      int y,
      int w,
      int h,
      String first,
      String second,
      String third);

  public abstract void drawTriple(
      Graphics g, String first, String second, String third);

  public abstract void drawDot(Graphics g, int x, int y, int w);

  public abstract void drawRing(Graphics g, int x, int y, int w);

  public abstract void drawIndicator(Graphics g, int y);

  public abstract void drawArrow(Graphics g, int x, int y, int w);

  /**
   * Takes lines already wrapped by the caller, as in InputDialog.show, and draws them inside the
   * given rectangle.
   */
  public abstract void drawList(Graphics g, int x, int y, int w, int h, String[] lines);

  public abstract void drawToggle(Graphics g, int x, int y, boolean first, boolean second, int w, int h);

  public abstract void drawFrame(Graphics g, int x, int y, int w, int h);

  public abstract void drawFlag(Graphics g, int x, int y, int w, boolean top);

  public abstract void drawMark(Graphics g, int x, int y, int w);

  public abstract int[] getSize();

  public abstract void paintFrame(Graphics g);

  public abstract void reset();

  public abstract void drawState(Graphics g, boolean top);

  public abstract void drawTile(Graphics g, int x, int y, int w, int h);

  public abstract Font getLeftItem();

  public abstract Font getRightItem();

  public abstract void clear();

  public abstract String getTitle();

  public abstract void drawLabel(Graphics g, int x, int y);

  public abstract void hide();

  public abstract String getUpdateUrl();

  public abstract String[] getLabels();

  public abstract BaseScreen getItem(int id);
}
