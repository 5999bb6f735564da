package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Base of the full screens, and the layout values they share. Its soft keys are leftCommand
// (or menuCommand), centerCommand and rightCommand (or closeCommand).
public class ImageCache {
    public static Image screenBuffer;
    public static int lineHeight = Fonts.normal.getHeight() + 4;
    public static int rowHeight = lineHeight;
    public static int barHeight = Game.screenWidth > 200 ? 25 : 15;
    public static int softkeyHeight = 22;
    // where the three soft keys are touched
    public static Motion[] touchZones = {new Motion(0, Game.screenHeight - 22),
            new Motion(Game.centerX - 20, Game.screenHeight - 22), new Motion(Game.screenWidth - 40, Game.screenHeight - 22)};
    public MenuItem leftCommand;
    public MenuItem centerCommand;
    public MenuItem rightCommand;
    public MenuItem closeCommand;
    public MenuItem menuCommand;
    private ImageCache previous;

    public void show() {
        if (Game.currentScreen != this) {
            this.previous = Game.currentScreen;
            Game.currentScreen = this;
        }
    }

    public void close() {
        if (Game.currentScreen == this) {
            Game.currentScreen = this.previous;
        }
    }

    public void layout() {
    }

    public void update() {
    }

    // a typed key, for screens that take text
    public void keyPressed(int keyCode) {
    }

    public void handleInput() {
        if (Game.keys[12] || pressed(0)) {
            run(left());
        } else if (Game.keys[5] || pressed(1)) {
            run(this.centerCommand);
        } else if (Game.keys[13] || pressed(2)) {
            run(right());
        }
    }

    // the soft keys; an open dialog shows its own instead
    public void paint(Graphics g) {
        if (Game.currentDialog != null) {
            return;
        }
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.painter.drawCommands(g, left(), this.centerCommand, right());
    }

    private MenuItem left() {
        return this.leftCommand != null ? this.leftCommand : this.menuCommand;
    }

    private MenuItem right() {
        return this.rightCommand != null ? this.rightCommand : this.closeCommand;
    }

    static boolean pressed(int zone) {
        return Game.pointerPressed && Game.isTouchIn(touchZones[zone].x, touchZones[zone].y, 40, 22);
    }

    static void run(MenuItem item) {
        if (item != null && item.action != null) {
            Game.keys[5] = Game.keys[12] = Game.keys[13] = false;
            item.action.run();
        }
    }
}
