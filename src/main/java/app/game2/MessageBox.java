/*
 * Dialog that shows wrapped text centered in a 69 px panel near the bottom of the screen, with up
 * to three buttons handled by Dialog; setup must run before paint because paint reads lines.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class MessageBox extends Dialog {

    public String[] lines;
    public boolean focused = false;

    public MessageBox() {
    }

    public final void setup(String content, Button left, Button center, Button right) {
        // Wraps to the screen width minus 40 px, which leaves 12 px of padding inside the W - 16
        // panel on each side.
        this.lines = Font.normal.wrap(content, GameCore.width - 40);
        this.leftButton = left;
        this.centerButton = center;
        this.rightButton = right;
    }

    public final void paint(Graphics g) {
        int offset = 0;
        // Screens under 200 px tall push the panel and text 10 px down, the same shift MenuList
        // uses.
        if (GameCore.height < 200)
            offset += 10;

        if (this.focused)
            GameCore.theme.drawSelectedPanel(g, 8, GameCore.height - 102 + offset, GameCore.width - 16, 69);
        else
            GameCore.theme.drawPanel(g, 8, GameCore.height - 102 + offset, GameCore.width - 16, 69);

        // The block of lines is centered on H - 70 plus the offset; e.g. 3 lines of 12 px start at
        // H - 88.
        int y = GameCore.height - 20 - 50 - (this.lines.length * Font.normal.getHeight() >> 1) + offset;
        for (int i = 0; i < this.lines.length; ++i) {
            Font.normal.drawString(g, this.lines[i], GameCore.centerX, y, 2);
            y += Font.normal.getHeight();
        }
        super.paint(g);
    }

    public final void update() {
        super.update();
    }
}
