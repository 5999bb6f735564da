package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The table's art (a plain felt drawn at first use, under the seats) and the result code of an opponent leaving mid-hand.
public final class Sprites {
    public static final int OPPONENT_LEFT = 1;
    public static Image backgroundImage;
    public static int backgroundX;
    public static int backgroundY;

    static {
        backgroundX = 8;
        backgroundY = GameCore.screenHeight / 5;
        backgroundImage = Image.createImage(GameCore.screenWidth - 16, GameCore.screenHeight * 3 / 5);
        Graphics g = backgroundImage.getGraphics();
        g.setColor(0x032202);
        g.fillRect(0, 0, backgroundImage.getWidth(), backgroundImage.getHeight());
        g.setColor(0x0B5D1E);
        g.fillRoundRect(0, 0, backgroundImage.getWidth(), backgroundImage.getHeight(), 80, 80);
    }
}
