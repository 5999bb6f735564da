/*
 * Splash screen that paints white over the whole screen with the loading graphic and, after enough
 * update calls, starts a round and shows the login screen.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class GameCanvasScreen extends ImageCache {
    private int tickCount;
    public static GameCanvasScreen instance;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public GameCanvasScreen() {
        instance = this;
    }

    public final void update() {
        // Because the test is == rather than >=, this fires once, on the 61st update, and
        // tickCount keeps counting afterwards.
        if (this.tickCount == 60) {
            Game.state.startRound();
            Game.loginScreen.show();
        }
        this.tickCount++;
    }

    public final void paint(Graphics g) {
        g.setColor(16777215);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        Game.painter.drawLoading(g);
    }
}
