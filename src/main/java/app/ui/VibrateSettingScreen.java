/*
 * Lets the player set a vibration level from 0 to 10, drawn as a row of ten tick images. The level
 * starts from the stored "vibrate" setting. It moves one step per touch on either side of the row
 * or per press of key 4 or 6, stays within 0..10, and is saved whenever it changes. getInstance
 * shares one instance until clearInstance drops it, so the next call reads the stored value again.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class VibrateSettingScreen extends ImageCache {
    public static VibrateSettingScreen instance;
    public static Image[] tickImages;
    public int vibrateLevel = Util.readSetting("vibrate");

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        VibrateSettingScreen.tickImages = new Image[2];
        Resources.load("/main");
        VibrateSettingScreen.tickImages[0] = Resources.loadImage("tick0");
        VibrateSettingScreen.tickImages[1] = Resources.loadImage("tick1");
        Resources.bundle = null;
    }

    public static VibrateSettingScreen getInstance() {
        if (VibrateSettingScreen.instance == null) {
            return VibrateSettingScreen.instance = new VibrateSettingScreen();
        } else {
            return VibrateSettingScreen.instance;
        }
    }

    public VibrateSettingScreen() {
        this.leftCommand = new MenuItem("OK", new VibrateOkAction(this));
    }

    public final void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, "CẤU HÌNH", "Chọn cấu hình:", "");
        int left = Game.centerX - 50;
        int top = Game.centerY - 40;
        // Blinks the arrows: they are drawn when tick % 10 is 3 to 9, which is 7 frames of every
        // 10.
        if (Game.tick % 10 > 2) {
            Fonts.arrowFont.drawString(g, "~", left - 15, top + 22, 0);
            Fonts.arrowFont.drawString(g, "#", left + 103, top + 22, 0);
        }

        Fonts.arrowFont.drawString(g, "Rung:", left, top, 0);
        top += ImageCache.lineHeight;

        int i;
        for (i = 0; i < 10; ++i) {
            // The first vibrateLevel ticks use image 0 and the rest use image 1, so level 4 gives
            // four of one, then six of the other.
            g.drawImage(VibrateSettingScreen.tickImages[i < this.vibrateLevel ? 0 : 1], left + i * 10, top, 0);
        }

        super.paint(g);
    }

    public final void handleInput() {
        super.handleInput();
        int changed = 0;
        int left = Game.centerX - 50;
        int top = Game.centerY - 40 + ImageCache.lineHeight;
        if (Game.pointerPressed) {
            // Touch zones are 20 by 20 boxes level with the tick row, one left of it and one right
            // of it.
            if (Game.isTouchIn(left - 22, top, 20, 20)) {
                changed = 1;
                --this.vibrateLevel;
                if (this.vibrateLevel < 0) {
                    this.vibrateLevel = 0;
                }
            } else if (Game.isTouchIn(left + 96, top, 20, 20)) {
                changed = 1;
                ++this.vibrateLevel;
                if (this.vibrateLevel > 10) {
                    this.vibrateLevel = 10;
                }
            }
        }
        // Keys are checked even after a touch, so both can apply in one call; clearing the flag
        // makes one key press count only once.
        if (Game.keys[4]) {
            changed = 1;
            Game.keys[4] = false;
            --this.vibrateLevel;
            if (this.vibrateLevel < 0) {
                this.vibrateLevel = 0;
            }
        } else if (Game.keys[6]) {
            changed = 1;
            Game.keys[6] = false;
            ++this.vibrateLevel;
            if (this.vibrateLevel > 10) {
                this.vibrateLevel = 10;
            }
        }

        // Saves whenever a step was taken, even if clamping left the value unchanged.
        if (changed != 0) {
            Util.saveSetting("vibrate", this.vibrateLevel);
            Game.saveSettings();
        }
    }

    public final void update() {
    }

    static void clearInstance(VibrateSettingScreen screen) {
        instance = null;
    }
}
