/*
 * A single shared vibration settings panel. Loading the class registers it with Static under 50,
 * loads the two tick images from the /main resource pack and then releases the pack. The
 * constructor reads the saved level. Each update applies left or right input, and only an actual
 * change is saved and previewed by vibrating. paint shows the level as ten ticks.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The vibration setting: level 0-10, changed with left / right or by tapping the arrows, kept in RMS
// ("vibrate") and read back when the screen is made.
public final class IconPanel extends Panel {
    public static IconPanel instance;
    public static Image[] icons;
    public int level;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        icons = new Image[2];
        ResourcePack.load("/main");
        icons[0] = ResourcePack.getImage("tick0");
        icons[1] = ResourcePack.getImage("tick1");
        ResourcePack.release();
    }

    public IconPanel() {
        byte[] saved = Storage.load("vibrate");
        // No saved record means level 0; only the first saved byte is read.
        this.level = saved == null ? 0 : saved[0];
        this.centerButton = new Button("OK", new CloseScreenAction());
    }

    public static IconPanel getInstance() {
        if (instance == null) {
            instance = new IconPanel();
        }
        return instance;
    }

    public final void update() {
        int x = Game.centerX - 50;
        int y = Game.centerY - 40 + Panel.itemHeight;
        int changed = this.level;
        // The tap areas are 20 by 20 pixels, left and right of the tick row, one text row below
        // paint's top line.
        if (Game.pressedKeys[4] || Game.isTapped && Game.isPointerIn(x - 22, y, 20, 20)) {
            // Clamped to 0..10, so pressing left at 0 leaves changed equal to level, and nothing
            // is saved or vibrated.
            changed = Math.max(0, this.level - 1);
        } else if (Game.pressedKeys[6] || Game.isTapped && Game.isPointerIn(x + 96, y, 20, 20)) {
            changed = Math.min(10, this.level + 1);
        }
        if (changed != this.level) {
            this.level = changed;
            Storage.save("vibrate", new byte[]{(byte) changed});
            // Vibrates for 100 ms per level, so level 3 gives 300 ms; at level 0 this calls
            // vibrate(0), which stops any vibration.
            javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).vibrate(changed * 100);
        }
        super.update();
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, "CẤU HÌNH", "Chọn cấu hình:", "");
        int x = Game.centerX - 50;
        int y = Game.centerY - 40;
        // the arrows blink
        if (Game.frameCount % 10 > 2) {
            Font.normal.drawString(g, "<", x - 15, y + 22, 0);
            Font.normal.drawString(g, ">", x + 103, y + 22, 0);
        }
        Font.normal.drawString(g, "Rung: " + this.level, x, y, 0);
        for (int i = 0; i < 10; ++i) {
            // The first level ticks use image 0 and the rest image 1, placed 10 pixels apart one
            // row below the label.
            g.drawImage(icons[i < this.level ? 0 : 1], x + i * 10, y + Panel.itemHeight, 0);
        }
        super.paint(g);
    }
}
