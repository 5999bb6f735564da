package app.ui;

import javax.microedition.lcdui.Graphics;

// The toast: a line of notices (private messages) that runs across the bottom of the screen until it has
// passed; a layer that stays when Layer.clearTransient clears the others.
public class Overlay extends Layer {
    private static Overlay instance;
    public String text = "";
    private int x;

    public static Overlay getInstance() {
        if (instance == null) {
            instance = new Overlay();
        }
        return instance;
    }

    public final void addText(String line) {
        this.text = this.text.length() == 0 ? line : this.text + "     " + line;
        if (!Game.layers.contains(this)) {
            this.x = Game.screenWidth;
            show();
        }
    }

    public final void update() {
        this.x -= 2;
        if (this.x + Fonts.normal.stringWidth(this.text) < 0) {
            this.text = "";
            Game.layers.removeElement(this);
        }
    }

    public final void paint(Graphics g) {
        int y = Game.screenHeight - ImageCache.softkeyHeight - ImageCache.lineHeight;
        g.setClip(0, y, Game.screenWidth, ImageCache.lineHeight);
        g.setColor(0x202020);
        g.fillRect(0, y, Game.screenWidth, ImageCache.lineHeight);
        Fonts.normal.drawString(g, this.text, this.x, y + 2, 0);
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
    }
}
