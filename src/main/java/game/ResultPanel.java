/*
 * A singleton result dialog. The caller fills items with RoomResult entries, and paint draws one
 * 40-pixel row per entry under the title, each with an icon, the outcome and a level and money
 * line. The OK button runs ClearAndCloseAction. clearInstance ignores its argument and drops the
 * singleton, so the next getInstance builds a new panel.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Result panel with per-player win/loss, level and money changes,
 * closed with an OK button.
 */
public final class ResultPanel extends BaseDialog {

    public static ResultPanel instance;
    public Vector items;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public ResultPanel() {
        centerButton = new Button("OK", new ClearAndCloseAction(this));
    }

    public static ResultPanel getInstance() {
        if (instance == null) {
            return instance = new ResultPanel();
        }
        return instance;
    }

    public final void paint(Graphics gfx) {
        GameCore.renderer.drawTitle(gfx, 80);
        // Rows start 110 pixels above the bottom and step by 40, so a 320-pixel screen puts them
        // at 210, 250 and 290.
        int iconY = GameCore.screenHeight - 110;
        for (int i = 0; i < items.size(); i++) {
            RoomResult result = (RoomResult) items.elementAt(i);
            // The variant is set on the shared sprite before the cache lookup. A null image leaves
            // the icon out of that row.
            result.sprite.variant = 1;
            Image spriteImg = ImageCache.getInstance().getImage(result.sprite);
            if (spriteImg != null) {
                gfx.drawImage(spriteImg, 12, iconY, 0);
            }
            String resultLabel = result.name;
            // Type 0 adds "Hòa", -1 adds "Thua" and 1 adds "Thắng"; any other value shows the name
            // alone.
            if (result.type == 0) {
                resultLabel = resultLabel + ": Hòa";
            } else if (result.type == -1) {
                resultLabel = resultLabel + ": Thua";
            } else if (result.type == 1) {
                resultLabel = resultLabel + ": Thắng";
            }
            FontHolder.normal.drawString(gfx, resultLabel, 40, iconY + 3, 0);
            String deltaStr = null;
            // The line is chosen by delta and bonus but shows percent and bonus, with a plus sign
            // added to values that are not negative. For example, percent 5 and bonus -200 give
            // "Cấp:+5%   Tiền:-200" followed by the currency and a period.
            if (result.delta == 0 && result.bonus == 0) {
                deltaStr = "Tiền, cấp không đổi";
            } else {
                String levelStr = "Cấp:";
                if (result.percent >= 0) {
                    levelStr = levelStr + "+" + result.percent;
                } else {
                    levelStr = levelStr + result.percent;
                }
                levelStr = levelStr + "%   Tiền:";
                if (result.bonus >= 0) {
                    levelStr = levelStr + "+" + result.bonus;
                } else {
                    levelStr = levelStr + result.bonus;
                }
                deltaStr = levelStr + Labels.currency + ".";
            }
            FontHolder.normal.drawString(gfx, deltaStr, 40, iconY + 20, 0);
            iconY += 40;
        }
        super.paint(gfx);
    }

    public final void update() {
        super.update();
    }

    static void clearInstance(ResultPanel p) {
        instance = null;
    }

    public static void cinitclone() {
    }

}
