/*
 * Base class for full screens, with shared layout values and three soft-key buttons drawn along
 * the bottom bar. show and close keep a one-step back link through GameCore.currentScreen.
 * handleInput turns a key or a tap on a bottom button into the matching Button's action, and paint
 * draws those buttons unless a dialog is open. The static block calls Static.regClass(65), then
 * cinitclone computes the sizes from the font and the screen, so both must be ready before this
 * class loads.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Base of the full screens: the shared layout values and the three soft-key buttons
// (confirmButton left, centerCommand or secondButton centre, closeButton right).
public class Metrics {
    /**
     * Row height for lists: the font height plus 4 pixels of padding.
     */
    public static int lineHeight;
    public static int margin;
    public static int bottomBarHeight;
    public static Image screenBuffer;
    public static MovingPoint[] softButtons;
    public static int width;
    public static Object title;
    public static int x;
    public static int y;
    public static int left;
    public static int top;
    public static int right;
    public static int bottom;
    public static int scale;
    public static Object font;
    public Button confirmButton;
    public Button secondButton;
    public Button centerCommand;
    public Button closeButton;
    private Metrics previous;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
        lineHeight = FontHolder.font.getHeight() + 4;
        margin = 2;
        bottomBarHeight = 22;
        // Three 40x22 hit areas along the 22-pixel bottom bar, at the left edge, centred on
        // centerX and flush right. With screenWidth 240, the right one starts at x 200.
        softButtons = new MovingPoint[]{new MovingPoint(0, GameCore.screenHeight - 22),
                new MovingPoint(GameCore.centerX - 20, GameCore.screenHeight - 22),
                new MovingPoint(GameCore.screenWidth - 40, GameCore.screenHeight - 22)};
    }

    /**
     * The previous screen is only recorded when this screen is not already current. Otherwise a
     * second show would make the screen its own previous one.
     */
    public void show() {
        if (GameCore.currentScreen != this) {
            this.previous = GameCore.currentScreen;
            GameCore.currentScreen = this;
        }
    }

    /**
     * Closing a screen that is not current does nothing, so a stale close cannot change the screen
     * on view.
     */
    public void close() {
        if (GameCore.currentScreen == this) {
            GameCore.currentScreen = this.previous;
        }
    }

    public void refresh() {
    }

    public void update() {
    }

    // a typed key, for screens that take text
    public void onKey(int keyCode) {
    }

    /**
     * One press runs at most one button, checked left, then centre, then right. The centre slot
     * uses centerCommand when it is set and falls back to secondButton.
     */
    public void handleInput() {
        Button center = this.centerCommand != null ? this.centerCommand : this.secondButton;
        if (GameCore.keys[12] || pressed(0)) {
            run(this.confirmButton);
        } else if (GameCore.keys[5] || pressed(1)) {
            run(center);
        } else if (GameCore.keys[13] || pressed(2)) {
            run(this.closeButton);
        }
    }

    // the soft buttons; an open dialog shows its own instead
    public void paint(Graphics g) {
        if (GameCore.currentDialog != null) {
            return;
        }
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.renderer.drawButtons(g, this.confirmButton,
                this.centerCommand != null ? this.centerCommand : this.secondButton, this.closeButton);
    }

    /**
     * True only while the pointer is down inside the 40x22 box of the given soft button.
     */
    static boolean pressed(int button) {
        return GameCore.pointerPressed && GameCore.hitTest(softButtons[button].x, softButtons[button].y, 40, 22);
    }

    static void run(Button button) {
        if (button != null && button.action != null) {
            // The three key flags are cleared before the action runs, so the same press is not
            // handled again, for example by a screen the action shows.
            GameCore.keys[5] = GameCore.keys[12] = GameCore.keys[13] = false;
            button.action.perform();
        }
    }
}
