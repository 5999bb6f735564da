/*
 * Shows a bottom panel of wrapped text with up to three buttons. setContent wraps the text to the
 * screen width minus 40 and stores the buttons. paint draws a box or a plain panel, centres the
 * lines inside it, then lets Dialog paint the rest.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class ChoiceDialog extends Dialog {
    public String[] lines;
    public boolean highlighted = false;

    public final void setContent(String text, Button left,
            Button right, Button third) {
        lines = FontHolder.font.wrap(text, GameCore.screenWidth - 40);
        leftButton = left;
        rightButton = right;
        thirdButton = third;
    }

    public final void paint(Graphics graphics) {
        int offset = 0;

        // On screens shorter than 200 px, the panel and the text both move 10 px down.
        if (GameCore.screenHeight < 200) {
            offset += 10;
        }

        // The highlighted flag picks drawBox instead of drawPanel for the same rectangle.
        if (highlighted) {
            GameCore.renderer.drawBox(graphics, 8,
                    GameCore.screenHeight - 102 + offset,
                    GameCore.screenWidth - 16, 69);
        } else {
            GameCore.renderer.drawPanel(graphics, 8,
                    GameCore.screenHeight - 102 + offset, GameCore.screenWidth - 16, 69);
        }

        // text block is centred vertically inside the panel
        int y = GameCore.screenHeight - 20 - 50
                - ((lines.length * FontHolder.font.getHeight()) >> 1) + offset;

        // y advances in the loop header while i advances in the body. With 2 lines of height 12 on
        // a 320 px screen, the first line is at 320-70-12 = 238.
        for (int i = 0; i < lines.length; y += FontHolder.font.getHeight()) {
            FontHolder.font.drawString(graphics, lines[i],
                    GameCore.centerX, y, 2);
            i++;
        }

        super.paint(graphics);
    }

    public final void update() {
        super.update();
    }
}
