/*
 * Abstract drawing interface with no state or shared code: a subclass implements every method,
 * from whole-screen passes such as paint, paintOverlay, paintHeader and paintFooter to boxes,
 * rows, bars and scroll bars drawn at given coordinates, plus fonts, a palette, a name, a title
 * and options, and shown callers reach the active one through GameCore.renderer.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
    /**
     * GuildScreen calls this first in its own paint and then draws over the result.
     */
    public abstract void paint(Graphics g);
    public abstract void paintOverlay(Graphics g);
    /**
     * update and reset take no arguments, so any state they change lives in the subclass.
     */
    public abstract void update();
    public abstract void paintHeader(Graphics g);
    public abstract void drawBox(Graphics g, int x, int y, int width, int height);
    public abstract void drawFrame(Graphics g, int x, int y, int width, int height);
    public abstract void drawTitle(Graphics g, int y);
    public abstract void drawPanel(Graphics g, int x, int y, int width, int height);
    public abstract void drawButtons(Graphics g, Button left, Button center, Button right);
    public abstract void drawHighlight(Graphics g, int x, int y, int width, int height);
    public abstract void drawIcon(Graphics g, int x, int y);
    public abstract void drawText(Graphics g, String text);
    public abstract void drawRow(Graphics g, boolean selected, int x, int y, int width, int height, int value, int max, String text);
    public abstract void paintFooter(Graphics g);
    public abstract void drawSelectable(Graphics g, int x, int y, int width, int height, boolean selected);
    public abstract void drawInfoRow(Graphics g, int x, int y, int width, int height, String first, String second, String third);
    public abstract void drawLabels(Graphics g, String first, String second, String third);
    public abstract void drawCentered(Graphics g, int x, int y, int width);
    public abstract void drawTinted(Graphics g, int x, int y, int width);
    public abstract void drawLine(Graphics g, int y);
    public abstract void drawBar(Graphics g, int x, int y, int width);
    /**
     * MessageDialog passes prompt lines already wrapped to screenWidth - 40, inside a box 16
     * narrower than the screen and 69 high.
     */
    public abstract void drawList(Graphics g, int x, int y, int width, int height, String[] lines);
    public abstract void drawScrollBar(Graphics g, int x, int y, boolean canScrollUp, boolean canScrollDown, int position, int total);
    public abstract void drawShadow(Graphics g, int x, int y, int width, int height);
    public abstract void drawToggle(Graphics g, int x, int y, int width, boolean on);
    public abstract void drawMarker(Graphics g, int x, int y, int width);
    public abstract int[] getPalette();
    public abstract void paintTop(Graphics g);
    public abstract void reset();
    public abstract void drawState(Graphics g, boolean active);
    public abstract void drawGlow(Graphics g, int x, int y, int width, int height);
    public abstract FontHolder getSmallFont();
    public abstract FontHolder getLargeFont();
    public abstract void layout();
    public abstract String getName();
    public abstract void drawAt(Graphics g, int x, int y);
    public abstract void onShow();
    public abstract String getTitle();
    public abstract String[] getOptions();
    public abstract BaseScreen getItem(int index);
}
