/*
 * Abstract drawing theme listing the operations screens use: backgrounds, frames, boxes, soft-key
 * commands, text boxes, scroll bars, checkboxes and loading views, plus access to fonts, a color
 * palette, tips and screens by index. A concrete subclass supplies every method, and screens reach
 * it through Game.painter, as DialogScreen and GuildScreen do. init, update, reset and release
 * form its lifecycle hooks; no call order is enforced here.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public abstract class Painter
{
    /**
     * GuildScreen calls this first in paint to fill the screen before drawing its text.
     */
    public abstract void drawBackground(final Graphics p0);
    
    public abstract void drawFrame(final Graphics p0);
    
    public abstract void init();
    
    public abstract void drawHeader(final Graphics p0);
    
    public abstract void drawPanel(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
    
    public abstract void drawBox(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
    
    public abstract void drawTab(final Graphics p0, final int p1);
    
    public abstract void drawBorder(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
    
    /**
     * Receives three MenuItem commands at once, so an implementation can lay out all soft keys
     * together.
     */
    public abstract void drawCommands(final Graphics p0, final MenuItem p1, final MenuItem p2, final MenuItem p3);
    
    public abstract void drawSelection(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
    
    public abstract void drawCursor(final Graphics p0, final int p1, final int p2);
    
    public abstract void drawTitle(final Graphics p0, final String p1);
    
    public abstract void drawButton(final Graphics p0, final boolean p1, final int p2, final int p3, final int p4, final int p5, final int p6, final int p7, final String p8);
    
    public abstract void drawFooter(final Graphics p0);
    
    public abstract void drawHighlight(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final boolean p5);
    
    public abstract void drawLabeledBox(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final String p5, final String p6, final String p7);
    
    public abstract void drawSoftKeys(final Graphics p0, final String p1, final String p2, final String p3);
    
    public abstract void drawArrow(final Graphics p0, final int p1, final int p2, final int p3);
    
    public abstract void drawIcon(final Graphics p0, final int p1, final int p2, final int p3);
    
    public abstract void drawProgress(final Graphics p0, final int p1);
    
    public abstract void drawMarker(final Graphics p0, final int p1, final int p2, final int p3);
    
    /**
     * Receives x, y, width, height and pre-wrapped lines; DialogScreen passes (8,
     * screenHeight-77-barHeight, screenWidth-16, 69, lines) with lines wrapped to screenWidth-40.
     */
    public abstract void drawTextBox(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final String[] p5);
    
    /**
     * Takes position and size values plus two flags, which lets one call draw the bar in different
     * states.
     */
    public abstract void drawScrollBar(final Graphics p0, final int p1, final int p2, final boolean p3, final boolean p4, final int p5, final int p6);
    
    public abstract void drawFrameRect(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
    
    public abstract void drawCheckBox(final Graphics p0, final int p1, final int p2, final int p3, final boolean p4);
    
    public abstract void drawBullet(final Graphics p0, final int p1, final int p2, final int p3);
    
    public abstract int[] getPalette();
    
    public abstract void drawLoading(final Graphics p0);
    
    public abstract void reset();
    
    public abstract void drawOverlay(final Graphics p0, final boolean p1);
    
    public abstract void drawWindow(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
    
    /**
     * The title and text font getters let screens ask the theme which fonts to use instead of
     * fixing them.
     */
    public abstract Fonts getTitleFont();
    
    public abstract Fonts getTextFont();
    
    public abstract void update();
    
    public abstract String getName();
    
    public abstract void drawPointer(final Graphics p0, final int p1, final int p2);
    
    public abstract void release();
    
    public abstract String getVersion();
    
    public abstract String[] getTips();
    
    /**
     * Maps an int index to a BaseScreen supplied by the theme.
     */
    public abstract BaseScreen getScreen(final int p0);
}
