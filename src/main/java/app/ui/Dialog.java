/*
 * Builds and draws a confirmation panel near the bottom of the screen. setup must run before
 * drawing, because it wraps the message into lines and assigns the three commands. drawContent
 * then draws a border or a panel, depending on highlighted, and stacks the lines centred around a
 * fixed height.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

// The confirmation dialog: wrapped message text and three buttons.
public final class Dialog
        extends Widget {

    public boolean highlighted = false;
    public String[] lines;

    public final void setup(String message, MenuItem left, MenuItem middle, MenuItem right) {
        // Wraps to the screen width less 40 pixels, which leaves margin inside the panel drawn 8
        // pixels in from each edge.
        this.lines = Fonts.bodyFont.wrap(message, Game.screenWidth - 40);
        this.leftCommand = left;
        this.centerCommand = middle;
        this.rightCommand = right;
    }

    public final void drawContent(Graphics graphics) {
        int offset = 0;
        // On screens under 200 pixels tall, the panel and text move 10 pixels down.
        if (Game.screenHeight < 200) {
            offset = 10;
        }

        if (this.highlighted) {
            Game.painter.drawBorder(graphics, 8, Game.screenHeight - 102 + offset, Game.screenWidth - 16, 69);
        } else {
            Game.painter.drawPanel(graphics, 8, Game.screenHeight - 102 + offset, Game.screenWidth - 16, 69);
        }

        // Centres the text block on screenHeight - 70: with a height of 320 and three 14-pixel
        // lines, the first line is at 320 - 70 - 21 = 229.
        int startY = Game.screenHeight - 20 - 50 - (this.lines.length * Fonts.bodyFont.getHeight() >> 1) + offset;
        int line = 0;

        int lineY;
        for (lineY = startY; line < this.lines.length; lineY += Fonts.bodyFont.getHeight()) {
            Fonts.bodyFont.drawString(graphics, this.lines[line], Game.centerX, lineY, 2);
            ++line;
        }
        // The base widget drawing runs after the text, so it paints over it.
        super.drawContent(graphics);
    }

    public final void update() {
        super.update();
    }
}
