/*
 * Computes a scroll indicator for content longer than its track. setProgress takes the track
 * length, total length and position. It sets the thumb size as a percentage, with a minimum of 2,
 * and the thumb offset. setValue moves the thumb for a new position, and paintBar draws it in a
 * clip 4 pixels wide and width pixels tall. The disabled and visible flags are static and shared,
 * and both are cleared when the class loads.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class ProgressBar {

    public static boolean disabled;
    private int width;
    public static ProgressBar instance;
    public static boolean visible;
    private int pixelWidth;
    private int pos;
    private int percent;
    private int fill;

    public static void initStatics() {
        disabled = false;
        visible = false;
    }

    public static ProgressBar getInstance() {
        if (instance == null) {
            instance = new ProgressBar();
        }

        return instance;
    }

    /**
     * Example: width 100, total 400, position 150. Then pos = 300, percent = 25, pixelWidth = 50,
     * range = 75 and fill = 37, so the thumb is drawn 38 pixels down and is 23 pixels long.
     */
    public final void setProgress(int width, int total, int position) {
        this.width = width;
        this.percent = 100;
        this.pos = total - width;
        if (total > width) {
            this.percent = width * 100 / total;
            if (this.percent < 2) {
                this.percent = 2;
            }

            this.pixelWidth = position * 100 / this.pos;
            int range = width - width * this.percent / 100;
            this.fill = this.pixelWidth * range / 100;
        }

        // pos + width equals total, so the bar is disabled exactly when total is smaller than
        // width.
        disabled = this.pos + width < width;
    }

    public final void setValue(int position) {
        // A pos of 0 means total equals width, and the return also avoids dividing by zero below.
        if (disabled || this.pos == 0) {
            return;
        }
        this.pixelWidth = position * 100 / this.pos;
        int range = this.width - this.width * this.percent / 100;
        this.fill = this.pixelWidth * range / 100;
        // Keeps the thumb's offset at most 3 pixels short of the track length.
        if (this.fill > this.width - 3) {
            this.fill = this.width - 3;
        }
    }

    public final void paintBar(Graphics graphics, int x, int y) {
        if (disabled || !visible) {
            return;
        }
        graphics.setClip(x, y, 4, this.width);
        Game.painter.drawBullet(graphics, x, y + 1 + this.fill, this.width * this.percent / 100 - 2);
    }

    public ProgressBar() {
        this.percent = 100;
    }

    static {
        Static.regClass(34);
        initStatics();
    }
}
