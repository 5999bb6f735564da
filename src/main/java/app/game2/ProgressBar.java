/*
 * Vertical bar 4 px wide whose fill shows how much of a content of length total fits a view of
 * length height, and where the view is: reset sizes the fill, and setValue moves it as the view
 * scrolls. One shared instance comes from getInstance, and the static invalid and visible flags
 * decide whether paint draws anything.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class ProgressBar {

    public static ProgressBar instance;
    private int offset;
    private int height;
    private int percent = 100;
    private int delta = 0;
    private int fill;
    public static boolean invalid = false;

    public static boolean visible = false;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
        invalid = false;
        visible = false;
    }

    public static ProgressBar getInstance() {
        if (ProgressBar.instance == null) {
            ProgressBar.instance = new ProgressBar();
        }
        return ProgressBar.instance;
    }

    public final void reset(int height, int total, int current) {
        this.height = height;
        this.percent = 100;
        // delta is the scrollable range, total minus height.
        this.delta = total - height;
        // When the content fits, percent stays 100 and fill and offset keep their previous values.
        if (total > height) {
            // The fill length is the visible share, at least 2%; e.g. height 100 and total 400
            // give 25%.
            this.percent = height * 100 / total;
            if (this.percent < 2) {
                this.percent = 2;
            }
            // E.g. current 150 of a delta of 300 is 50%, and the free track is 100 - 25 = 75 px,
            // so offset becomes 37.
            this.fill = current * 100 / this.delta;
            int r = height - height * this.percent / 100;
            this.offset = this.fill * r / 100;
        }
        // Because delta + height equals total, invalid is true exactly when the content is shorter
        // than the view, which hides the bar.
        invalid = this.delta + height < height;
    }

    public final void setValue(int value) {
        if (!invalid && this.delta != 0) {
            // Uses the same mapping as reset, then caps offset at height - 3 so the fill stays
            // inside the clip.
            this.fill = value * 100 / this.delta;
            int r = this.height - this.height * this.percent / 100;
            this.offset = this.fill * r / 100;
            if (this.offset > this.height - 3) {
                this.offset = this.height - 3;
            }
        }
    }

    public final void paint(Graphics g, int x, int y) {
        if (invalid || !visible) {
            return;
        }
        g.setClip(x, y, 4, this.height);
        // The fill starts 1 px below offset and is 2 px shorter than its share of height.
        GameCore.theme.drawFill(g, x, y + 1 + this.offset, this.height * this.percent / 100 - 2);
    }
}
