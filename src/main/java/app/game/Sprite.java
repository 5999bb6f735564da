/*
 * Models one card for drawing: animate moves it halfway towards its target on each call, and the
 * paint methods draw a filled box, with rank text when the card is face up.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

// A card: its value (suit * 13 + rank), where it is, where it moves to, and whether it is picked.
public final class Sprite {
    public static Object backImage;
    public static Object frontImage;
    public static Object selectImage;
    public static Object shadowImage;
    public static Object smallImages;
    public static Object largeImages;
    public static Object frameSizes;
    public int cardId;
    public byte value;
    public boolean faceUp;
    public boolean selected;
    // 1 shown, 0 not yet
    public int visible;
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int offsetX;
    public int offsetY;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Sprite(int cardId, boolean faceUp) {
        this.cardId = cardId;
        this.value = (byte) cardId;
        this.faceUp = faceUp;
        // A negative targetX means no target, so animate returns -1 at once until a target is set.
        this.targetX = -1;
    }

    // one step towards the target; -1 once the card is there
    public final int animate() {
        if (this.targetX < 0 || this.x == this.targetX && this.y == this.targetY) {
            return -1;
        }
        // Moves half the remaining gap, or all of it once half truncates to zero: dx 7 steps by 3,
        // 2, 1, then 1.
        int dx = this.targetX - this.x;
        int dy = this.targetY - this.y;
        this.x += dx / 2 != 0 ? dx / 2 : dx;
        this.y += dy / 2 != 0 ? dy / 2 : dy;
        return 0;
    }

    public final void paintLarge(Graphics g) {
        // Height is four thirds of width, so cardWidth 30 gives 30 by 40.
        paint(g, BaseScreen.cardWidth, BaseScreen.cardWidth * 4 / 3);
    }

    public final void paintSmall(Graphics g) {
        // cardWidth 30 gives 20 by 26, as 240 / 9 truncates to 26.
        paint(g, BaseScreen.cardWidth * 2 / 3, BaseScreen.cardWidth * 8 / 9);
    }

    private void paint(Graphics g, int width, int height) {
        int left = this.x + this.offsetX;
        // A picked card is drawn 6 pixels higher.
        int top = this.y + this.offsetY - (this.selected ? 6 : 0);
        g.setColor(this.faceUp ? 0xFFFFFF : 0x4772D5);
        g.fillRect(left, top, width, height);
        g.setColor(0);
        g.drawRect(left, top, width, height);
        if (this.faceUp) {
            // Even suits draw black and odd suits red; value 27 is suit 2, black, with rank 27 %
            // 13 + 1 = 2.
            g.setColor((this.value / 13) % 2 == 0 ? 0 : 0xD20404);
            g.drawString(String.valueOf(this.value % 13 + 1), left + 2, top + 1, Graphics.LEFT | Graphics.TOP);
        }
    }
}
