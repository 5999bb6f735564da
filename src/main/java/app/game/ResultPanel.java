/*
 * Shows end-of-game results, one row per PlayerResult in the results vector: the avatar, the name
 * with its outcome, and the level and money change. The singleton is built on demand, and
 * clearInstance resets it so the next getInstance builds a new panel.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ResultPanel extends Panel {
    public static ResultPanel instance;
    /**
     * Must be set before paint; each element is cast to PlayerResult.
     */
    public Vector results;

    public static ResultPanel getInstance() {
        if (instance == null) {
            instance = new ResultPanel();
        }

        return instance;
    }

    public ResultPanel() {
        this.centerButton = new Button("OK", new ClearAndCloseAction(this));
    }

    public final void paint(Graphics graphics) {
        Game.skin.drawSeparator(graphics, 80);
        // Rows start 110 px above the bottom and step down 40 px. For example, a 320 px screen
        // gives rows at 210, 250 and 290.
        int y = Game.screenHeight - 110;

        for(int i = 0; i < this.results.size(); ++i) {
            PlayerResult result = (PlayerResult)this.results.elementAt(i);
            // Sets the avatar variant to 1 before the cache lookup; a null image only skips
            // drawing the avatar.
            result.avatar.variant = 1;
            Image avatarImg = ImageCache.getInstance().getImage(result.avatar);
            if (avatarImg != null) {
                graphics.drawImage(avatarImg, 12, y, 0);
            }

            String label = result.name;
            // Outcomes 0, -1 and 1 append the draw, loss and win labels; any other value shows the
            // bare name.
            if (result.outcome == 0) {
                label = (new StringBuffer(String.valueOf(label))).append(": Hòa").toString();
            } else if (result.outcome == -1) {
                label = (new StringBuffer(String.valueOf(label))).append(": Thua").toString();
            } else if (result.outcome == 1) {
                label = (new StringBuffer(String.valueOf(label))).append(": Thắng").toString();
            }

            Font.normal.drawString(graphics, label, 40, y + 3, 0);
            String detail = null;
            // When both the level and money changes are zero, a fixed text is shown. Otherwise
            // non-negative values get an explicit plus sign; for example, levelPercent 5 and
            // moneyChange -200 give "Cấp:+5%   Tiền:-200" followed by the currency and a period.
            if (result.levelChange == 0 && result.moneyChange == 0) {
                detail = "Tiền, cấp không đổi";
            } else {
                detail = "Cấp:";
                if (result.levelPercent >= 0) {
                    detail = (new StringBuffer(String.valueOf(detail))).append("+").append(result.levelPercent).toString();
                } else {
                    detail = (new StringBuffer(String.valueOf(detail))).append(result.levelPercent).toString();
                }

                detail = (new StringBuffer(String.valueOf(detail))).append("%").toString();
                detail = (new StringBuffer(String.valueOf(detail))).append("   Tiền:").toString();
                if (result.moneyChange >= 0) {
                    detail = (new StringBuffer(String.valueOf(detail))).append("+").append(result.moneyChange).toString();
                } else {
                    detail = (new StringBuffer(String.valueOf(detail))).append(result.moneyChange).toString();
                }

                detail = (new StringBuffer(String.valueOf(detail))).append(Texts.currency).append(".").toString();
            }

            Font.normal.drawString(graphics, detail, 40, y + 20, 0);
            y += 40;
        }

        super.paint(graphics);
    }

    public final void show() {
        super.show();
    }

    /**
     * Ignores its argument and clears the singleton.
     */
    static void clearInstance(ResultPanel panel) {
        instance = null;
    }

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
