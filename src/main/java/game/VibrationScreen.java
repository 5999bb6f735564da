/*
 * Settings screen that sets the vibration level from 0 to 10 with pointer taps or key flags 4 and
 * 6. It saves each change under the "vibrate" setting and vibrates once as feedback. A single
 * instance is created lazily; clearInstance drops it so the next getInstance re-reads the stored
 * value. paint and handleInput share one layout origin, 50 pixels left of and 40 above the screen
 * centre, so the tap boxes sit over the drawn markers.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class VibrationScreen extends Metrics {

    public static VibrationScreen instance;
    public static Image[] ticks;
    /**
     * Current level, loaded from the stored setting and kept within 0..10 by handleInput.
     */
    public int volume;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        // Index 0 is the filled step image and index 1 the empty one.
        VibrationScreen.ticks = new Image[2];
        Resources.openPack("/main");
        VibrationScreen.ticks[0] = Resources.loadImage("tick0");
        VibrationScreen.ticks[1] = Resources.loadImage("tick1");
        Resources.packData = null;
    }

    public VibrationScreen() {
        super();
        this.volume = RecordStore.getSetting("vibrate");
        this.centerCommand = new Button("OK", new CloseSettingsAction(this));
    }

    public static VibrationScreen getInstance() {
        if (VibrationScreen.instance == null) {
            VibrationScreen.instance = new VibrationScreen();
        }
        return VibrationScreen.instance;
    }

    public final void paint(final Graphics graphics) {
        GameCore.renderer.drawLabels(graphics, "CẤU HÌNH", "Chọn cấu hình:", "");
        final int n = GameCore.centerX - 50;
        final int n2 = GameCore.centerY - 40;
        // mũi tên nhấp nháy
        if (GameCore.tick % 10 > 2) {
            FontHolder.normal.drawString(graphics, "~", n - 15, n2 + 22, 0);
            FontHolder.normal.drawString(graphics, "#", n + 103, n2 + 22, 0);
        }
        FontHolder.normal.drawString(graphics, "Rung:", n, n2, 0);
        final int n3 = n2 + Metrics.lineHeight;
        // Ten ticks 10 pixels apart; with volume 4, the first four use the filled image.
        for (int i = 0; i < 10; ++i) {
            graphics.drawImage(VibrationScreen.ticks[(i < this.volume) ? 0 : 1], n + i * 10, n3, 0);
        }
        super.paint(graphics);
    }

    public final void handleInput() {
        super.handleInput();
        boolean b = false;
        final int n = GameCore.centerX - 50;
        final int n2 = GameCore.centerY - 40 + Metrics.lineHeight;
        if (GameCore.pointerPressed) {
            // Tap boxes are 20x20 on the tick row: n-22..n-2 around the left marker at n-15, and
            // n+96..n+116 around the right one at n+103.
            if (GameCore.hitTest(n - 22, n2, 20, 20)) {
                b = true;
                --this.volume;
                if (this.volume < 0) {
                    this.volume = 0;
                }
            } else if (GameCore.hitTest(n + 96, n2, 20, 20)) {
                b = true;
                ++this.volume;
                if (this.volume > 10) {
                    this.volume = 10;
                }
            }
        }
        // Key flags are cleared once read, so each press moves one step; this branch runs even
        // after a tap in the same frame.
        if (GameCore.keys[4]) {
            b = true;
            GameCore.keys[4] = false;
            --this.volume;
            if (this.volume < 0) {
                this.volume = 0;
            }
        } else if (GameCore.keys[6]) {
            b = true;
            GameCore.keys[6] = false;
            ++this.volume;
            if (this.volume > 10) {
                this.volume = 10;
            }
        }
        // Saves and vibrates whenever input was seen, even when the clamp left the level unchanged
        // at 0 or 10.
        if (b) {
            RecordStore.saveSetting("vibrate", this.volume);
            GameCore.vibrate();
        }
    }

    public final void update() {
    }

    /**
     * Ignores its argument and clears the shared instance.
     */
    static void clearInstance(VibrationScreen screen) {
        VibrationScreen.instance = null;
    }
}
