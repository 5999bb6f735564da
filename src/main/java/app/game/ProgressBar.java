/*
 * Draws a vertical scroll thumb whose length and position show how much of a longer content is
 * visible. setMax takes the track length, the content length and the current position. setValue
 * then moves the thumb, and draw paints it. A shared instance comes from getInstance, and the
 * static flags full and visible can suppress drawing.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class ProgressBar
{
    private int offset;
    private int maxValue;
    private int fillOffset;
    private int scale;
    private int fillValue;
    public static ProgressBar instance;
    public static boolean full;
    public static boolean visible;

    public ProgressBar() { this.offset = 0;
                                this.scale = 100; }

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
        ProgressBar.full = false;
        ProgressBar.visible = false;
    }

    public static ProgressBar getInstance() {
        if (ProgressBar.instance == null) {
            ProgressBar.instance = new ProgressBar();
        }
        return ProgressBar.instance;
    }

    public final void setMax(final int maxValue, final int offset, final int fillValue) {
        this.maxValue = maxValue;
        this.scale = 100;
        // offset holds the scrollable range, which is content minus track. A negative range sets
        // full and hides the bar.
        this.offset = offset - maxValue;
        if (offset > maxValue) {
            // Example: track 100, content 400, position 150 give scale 25, fillValue 50,
            // fillOffset 50 * 75 / 100 = 37, and a thumb 23 pixels long.
            this.scale = maxValue * 100 / offset;
            if (this.scale < 2) {
                this.scale = 2;
            }
            this.fillValue = fillValue * 100 / this.offset;
            this.fillOffset = this.fillValue * (maxValue - maxValue * this.scale / 100) / 100;
        }
        ProgressBar.full = (this.offset + this.maxValue < this.maxValue);
    }

    public final void setValue(final int n) {
        // A zero range returns early, which avoids a division by zero.
        if (ProgressBar.full|| this.offset == 0) {
            return;
        }
        this.fillValue = n * 100 / this.offset;
        this.fillOffset = this.fillValue * (this.maxValue - this.maxValue * this.scale / 100) / 100;
        if (this.fillOffset > this.maxValue - 3) {
            this.fillOffset = this.maxValue - 3;
        }
    }

    public final void draw(final Graphics graphics, final int n, final int n2) {
        if (ProgressBar.full || !ProgressBar.visible) {
            return;
        }
        // Clips drawing to a 4-pixel-wide column the length of the track.
        graphics.setClip(n, n2, 4, this.maxValue);
        Game.skin.drawMark(graphics, n, n2 + 1 + this.fillOffset, this.maxValue * this.scale / 100 - 2);
    }
}
