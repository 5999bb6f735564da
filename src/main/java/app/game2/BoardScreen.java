package app.game2;

import javax.microedition.lcdui.Image;

// The board of the two-player games (Caro, Cờ tướng): its image, where it lies, and the state of the game
// in which it is over.
public final class BoardScreen {
    public static final int STATE_FINISHED = 2;
    public static Image boardImage = Image.createImage(1, 1);
    public static int boardX;
    public static int boardY;
}
