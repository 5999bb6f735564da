package app.game;

import javax.microedition.lcdui.Graphics;

// The splash: the logo for 60 frames, then the engine starts and shows the login form.
public final class MainController {
    public static MainController instance;
    private int tick;

    public static void cinitclone() {
    }

    public MainController() {
        instance = this;
    }

    public final void update() {
        if (this.tick == 60) {
            Game.instance.start();
        }
        ++this.tick;
    }

    public final void paint(Graphics g) {
        Game.skin.paintFrame(g);
    }
}
