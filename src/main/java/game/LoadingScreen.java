/*
 * Splash screen that paints white under the renderer's top section and, after 60 update calls,
 * starts the game core and shows the login screen.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class LoadingScreen extends Metrics {

    public static LoadingScreen instance;
    private int tick;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {}

    public LoadingScreen() {
        super();
        // The most recently constructed instance is kept in the static field.
        LoadingScreen.instance = this;
    }

    public final void update() {
        // sau 60 khung hình thì khởi động và chuyển sang màn hình tiếp theo
        if (this.tick == 60) {
            GameCore.instance.start();
            GameCore.loginScreen.show();
        }
        // tick keeps rising past 60, so the start and login run only once.
        ++this.tick;
    }

    public final void paint(Graphics graphics) {
        // 16777215 is 0xFFFFFF, which is white.
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.renderer.paintTop(graphics);
    }
}
