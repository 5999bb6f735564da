package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The table being played, and its felt drawn once for the screen size under the seats.
public final class PlayScreen {
    public static BaseScreen instance;
    public static Image background;
    public static int backgroundX;
    public static int backgroundY;

    static {
        backgroundX = 8;
        backgroundY = Game.screenHeight / 5;
        background = Image.createImage(Game.screenWidth - 16, Game.screenHeight * 3 / 5);
        Graphics g = background.getGraphics();
        g.setColor(0x032202);
        g.fillRect(0, 0, background.getWidth(), background.getHeight());
        g.setColor(0x0B5D1E);
        g.fillRoundRect(0, 0, background.getWidth(), background.getHeight(), 80, 80);
    }
}
