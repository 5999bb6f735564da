package app.game;

// The renderer's background, drawn once for the screen size.
public final class ScreenCache {
    public static javax.microedition.lcdui.Image backgroundImage;
}
