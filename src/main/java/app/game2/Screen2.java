/*
 * Holds the layout values all full screens share and the logic of the three soft keys. cinitclone
 * computes the values from the normal font and the screen size. show and close keep
 * GameCore.screen pointing at the visible screen, and each screen remembers the one it covered.
 * Each frame, handleInput maps a key or a touch on the bottom bar to a button's Task, and paint
 * draws the buttons unless a dialog is open.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Base of the full screens: the shared layout values and the three soft keys
// (leftMenu left, command centre, rightMenu right).
public class Screen2 {
    public static int lineHeight;
    public static int itemHeight;
    public static int rowHeight;
    public static int buttonHeight;
    public static int margin;
    public static int bottomMargin;
    // where the three soft keys are touched
    public static Mover[] hitAreas;
    public static Image backgroundBuffer;
    // named by the registry (Static)
    public static int state;
    public static Vector items;
    public static int x;
    public static int y;
    public static int width;
    public static int height;
    public static int scroll;
    public static int selected;
    public static int count;
    public static String title;
    public Button leftMenu;
    public Button command;
    public Button rightMenu;
    private Screen2 previous;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        // Rows are four pixels taller than the normal font, which must be set up first; itemHeight
        // and rowHeight start equal to it.
        lineHeight = Font.normal.getHeight() + 4;
        itemHeight = lineHeight;
        rowHeight = lineHeight;
        buttonHeight = 22;
        margin = 2;
        bottomMargin = GameCore.screenWidth > 200 ? 25 : 15;
        // Three 40×22 boxes along the bottom edge, at the left corner, centred on centerX and at
        // the right corner, in the order pressed() indexes them: 0 left, 1 centre, 2 right.
        hitAreas = new Mover[]{new Mover(0, GameCore.screenHeight - 22),
                new Mover(GameCore.centerX - 20, GameCore.screenHeight - 22),
                new Mover(GameCore.screenWidth - 40, GameCore.screenHeight - 22)};
    }

    public void show() {
        // Showing the screen that is already current keeps the old previous, so a screen never
        // becomes its own previous.
        if (GameCore.screen != this) {
            this.previous = GameCore.screen;
            GameCore.screen = this;
        }
    }

    public void close() {
        // Only the current screen can close; closing another one leaves GameCore.screen unchanged.
        if (GameCore.screen == this) {
            GameCore.screen = this.previous;
        }
    }

    public void refresh() {
    }

    public void update() {
    }

    // a typed key, for screens that take text
    public void keyInput(int keyCode) {
    }

    public void handleInput() {
        // Keys 12, 5 and 13 match the left, centre and right soft keys; only the first one matched
        // in that order runs in a frame.
        if (GameCore.keys[12] || pressed(0)) {
            run(this.leftMenu);
        } else if (GameCore.keys[5] || pressed(1)) {
            run(this.command);
        } else if (GameCore.keys[13] || pressed(2)) {
            run(this.rightMenu);
        }
    }

    // the soft keys; an open dialog shows its own instead
    public void paint(Graphics g) {
        if (GameCore.currentScreen != null) {
            return;
        }
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.painter.drawButtons(g, this.leftMenu, this.command, this.rightMenu);
    }

    static boolean pressed(int button) {
        return GameCore.pointerPressed && GameCore.isPointerIn(hitAreas[button].x, hitAreas[button].y, 40, 22);
    }

    static void run(Button button) {
        if (button != null && button.action != null) {
            // The key flags are cleared before the action runs, so a screen the action opens does
            // not see the same press again.
            GameCore.keys[5] = GameCore.keys[12] = GameCore.keys[13] = false;
            button.action.execute();
        }
    }
}
