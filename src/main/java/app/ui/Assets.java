package app.ui;

import javax.microedition.lcdui.Image;

// The board image BattleScreen draws over the background, and where.
public final class Assets {
    public static Image backgroundImage;
    public static int backgroundX;
    public static int backgroundY;
}
