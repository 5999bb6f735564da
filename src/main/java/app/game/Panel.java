package app.game;

import javax.microedition.lcdui.Graphics;

// Base of the screens, dialogs and panels: the three soft-key buttons (left, centre = fire, right),
// shown as the current screen over the one before it. Its statics are the shared layout values.
public class Panel extends Layer {
    // the height of a row of text, the height of the soft-key bar
    public static int itemHeight;
    public static int barHeight;
    // where the left, centre and right soft keys are tapped
    public static Point[] keyAreas;
    public Button leftButton;
    public Button centerButton;
    public Button rightButton;
    // a text input has the keys
    public boolean focus;
    private Panel previous;

    static {
        itemHeight = Font.normal.getHeight() + 4;
        barHeight = MainScreen.bottomBarHeight;
        keyAreas = new Point[]{new Point(0, Game.screenHeight - 22), new Point(Game.centerX - 20, Game.screenHeight - 22),
                new Point(Game.screenWidth - 40, Game.screenHeight - 22)};
    }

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

    // a typed key, for panels that take text
    public void handleKey(int keyCode) {
    }

    public void update() {
        execute();
    }

    // the soft key pressed or tapped runs its button
    public void execute() {
        if (Game.pressedKeys[12] || tapped(0)) {
            run(this.leftButton);
        } else if (Game.pressedKeys[5] || tapped(1)) {
            run(this.centerButton);
        } else if (Game.pressedKeys[13] || tapped(2)) {
            run(this.rightButton);
        }
    }

    // the soft keys; an open dialog shows its own instead
    public void paint(Graphics g) {
        if (Game.currentDialog != null && Game.currentDialog != this) {
            return;
        }
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.skin.drawButtons(g, this.leftButton, this.centerButton, this.rightButton);
    }

    static boolean tapped(int key) {
        return Game.isTapped && Game.isPointerIn(keyAreas[key].x, keyAreas[key].y, 40, 22);
    }

    static void run(Button button) {
        if (button != null && button.action != null) {
            button.action.perform();
        }
    }

    // a place on the screen
    public static final class Point {
        public int x;
        public int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
