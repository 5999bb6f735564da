/*
 * An abstract drawing contract. Screens use it to render frames, panels, lists, buttons, dialogs
 * and other interface pieces without knowing the concrete look. GameCore.painter holds the
 * instance that screens call, for example the guild screen's drawFrame and the input dialog's
 * drawMenu. Alongside drawing, it declares state hooks, data getters, the two soft-key fonts and a
 * scene lookup by index, all left to implementations.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public abstract class Painter {
  public abstract void drawFrame(Graphics g);

  public abstract void drawOverlay(Graphics g);

  public abstract void update();

  public abstract void drawHeader(Graphics g);

  public abstract void drawRect(Graphics g, int x, int y, int width, int height);

  /**
   * Takes y before x, unlike the other rectangle-style methods here, which take x first.
   */
  public abstract void paintBubble(Graphics g, int y, int x, int width, int height);

  public abstract void drawIndex(Graphics g, int index);

  public abstract void drawSelectedPanel(Graphics g, int x, int y, int width, int height);

  /**
   * Receives the three soft-key buttons as Button objects, whereas paintDialog takes plain label
   * strings.
   */
  public abstract void drawButtons(Graphics g, Button left, Button center, Button right);

  public abstract void drawPanel(Graphics g, int x, int y, int width, int height);

  public abstract void drawPoint(Graphics g, int x, int y);

  public abstract void drawText(Graphics g, String text);

  public abstract void drawList(Graphics g, boolean selected, int x, int y, int width, int height, int index, int count, String text);

  public abstract void drawFooter(Graphics g);

  public abstract void drawToggle(Graphics g, int x, int y, int width, int height, boolean on);

  public abstract void drawInfo(Graphics g, int x, int y, int width, int height, String title, String line1, String line2);

  public abstract void paintDialog(Graphics g, String left, String center, String right);

  public abstract void drawIcon(Graphics g, int x, int y, int type);

  public abstract void drawCounter(Graphics g, int x, int y, int count);

  public abstract void drawSlot(Graphics g, int index);

  public abstract void drawTitle(Graphics g, int x, int y, int width);

  public abstract void drawMenu(Graphics g, int x, int y, int width, int height, String[] lines);

  /**
   * value and labelOffset are passed through as given; their drawing is defined only by the
   * implementing class.
   */
  public abstract void drawSelector(Graphics g, int x, int y, boolean selected, boolean big, int value, int labelOffset);

  public abstract void drawShadow(Graphics g, int x, int y, int width, int height);

  public abstract void drawState(Graphics g, int x, int y, int width, boolean active);

  public abstract void drawFill(Graphics g, int x, int y, int width);

  public abstract int[] getOffsets();

  public abstract void paintSplash(Graphics g);

  public abstract void reset();

  public abstract void drawBackground(Graphics g, boolean full);

  public abstract void drawGlow(Graphics g, int x, int y, int width, int height);

  public abstract Font getLeftMenu();

  public abstract Font getRightMenu();

  public abstract void clearState();

  public abstract String getTitle();

  public abstract void drawAt(Graphics g, int x, int y);

  public abstract void onClose();

  public abstract String getUrl();

  public abstract String[] getItems();

  /**
   * Returns a scene for a position among the painter's entries; the valid index range is set by
   * the implementation.
   */
  public abstract BaseScene getEntry(int index);
}
