package game;

import javax.microedition.lcdui.Graphics;

// A screen with a Menu soft key on the left and its close button on the right.
public class Widget extends Metrics {
    public static int footerHeight = GameCore.screenWidth > 200 ? 25 : 15;
    public Button menuButton;

    public void dispose() {
        close();
    }

    public void handleInput() {
        this.confirmButton = this.menuButton;
        super.handleInput();
    }

    public void paint(Graphics g) {
        this.confirmButton = this.menuButton;
        super.paint(g);
    }
}
