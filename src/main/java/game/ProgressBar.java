/*
 * Sizes and draws a scroll indicator 4 px wide. setProgress takes the track length, the content
 * length and the scroll position. It derives the thumb size as a percentage (percent) and the
 * thumb position in pixels (offset). setValue moves the thumb, and paint draws it only while
 * hidden is false and visible is true. Both flags are static and shared.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class ProgressBar {
    public static ProgressBar instance;
    /**
     * Content length minus track length, so the scrollable range.
     */
    private int total = 0;
    private int maxValue;
    private int offset;
    private int percent = 100;
    private int fillWidth;
    public static boolean hidden;
    public static boolean visible;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
        hidden = false;
        visible = false;
    }

    public static ProgressBar getInstance() {
        if (instance == null) {
            instance = new ProgressBar();
        }

        return instance;
    }

    /**
     * Example: maxValue 100, value 400, offset 150. total becomes 300 and percent 100*100/400 =
     * 25. fillWidth is 150*100/300 = 50, base is 100-25 = 75, and the thumb offset is 50*75/100 =
     * 37.
     */
    public final void setProgress(int maxValue, int value, int offset) {
        this.maxValue = maxValue;
        this.percent = 100;
        this.total = value - maxValue;

        if (value > maxValue) {
            this.percent = maxValue * 100 / value;
            // Keeps the thumb at least 2% of the track for very long content.
            if (this.percent < 2) {
                this.percent = 2;
            }

            this.fillWidth = offset * 100 / total;
            int base = maxValue - maxValue * this.percent / 100;
            this.offset = this.fillWidth * base / 100;
        }

        // This holds only when total is negative, which means the content is shorter than the
        // track.
        hidden = this.total + maxValue < maxValue;
    }

    public final void setValue(int value) {
        // When content equals the track length, total is 0 and the thumb is left where it was,
        // which also avoids dividing by zero.
        if (!hidden && this.total != 0) {
            this.fillWidth = value * 100 / this.total;
            int i1 = this.maxValue
                    - ((this.maxValue * this.percent) / 100);
            this.offset = this.fillWidth * i1 / 100;
            // Keeps the thumb from running past the track's end, 3 px from the bottom.
            if (this.offset > this.maxValue - 3) {
                this.offset = this.maxValue - 3;
            }
            return;
        }
    }

    public final void paint(Graphics graphics, int x, int y) {
        if (!hidden && visible) {
            graphics.setClip(x, y, 4, this.maxValue);
            // The thumb is drawn 1 px below its offset, 2 px shorter than its share of the track;
            // with the example numbers, 23 px long.
            GameCore.renderer.drawMarker(
                    graphics,
                    x,
                    y + 1 + this.offset,
                    this.maxValue * this.percent
                            / 100 - 2);
            return;
        }
    }
}
