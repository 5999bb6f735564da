/*
 * Lets the player rearrange the Binh hand, the 13 cards laid out in three rows. deal builds the
 * card sprites and shows the scene. handleInput moves a cursor over the cards and marks them, and
 * it hands each marked pair to SwapSelectedAction. Each frame, update slides every card halfway to
 * its target and keeps "Xếp xong" as the current button, and paint draws the cards with a bar
 * under the cursor.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The Binh arrangement: the 13 cards in a row, two of them chosen are swapped (SwapSelectedAction).
public final class SwapScene extends BaseScene {
    public static SwapScene instance;
    public Vector sprites = new Vector();
    public Sprite selection;
    // the card the arrows are on
    public int cursor;
    public Button doneButton = new Button("Xếp xong", new TableAction(this, 4));

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new SwapScene();
    }

    // the 13 cards dealt, in three rows: the front chi (3), the middle and the back (5 each)
    public final void deal(byte[] cards) {
        this.sprites.removeAllElements();
        // Six steps across the width leave room for five columns; with a 240-pixel screen step is
        // 40, so the rows begin at x 20.
        int step = GameCore.screenWidth / 6;
        for (int i = 0; i < cards.length; ++i) {
            Sprite card = new Sprite(cards[i], false);
            // The three front cards take the middle columns 1 to 3, so they sit centred over the
            // five below; cards 3 to 7 and 8 to 12 take columns 0 to 4.
            int column = i < 3 ? i + 1 : i < 8 ? i - 3 : i - 8;
            card.x = card.targetX = (GameCore.screenWidth - 5 * step) / 2 + column * step;
            // Rows lie step + 16 apart; at step 40 they start at y 30, 86 and 142.
            card.y = card.targetY = 30 + (i < 3 ? 0 : i < 8 ? 1 : 2) * (step + 16);
            this.sprites.addElement(card);
        }
        this.cursor = 0;
        show();
    }

    // the arrows move along the cards, fire picks one; two picked swap places
    public void handleInput() {
        if (GameCore.keys[4] || GameCore.keys[6]) {
            // Adding 12 modulo 13 steps one card back, so left from card 0 wraps to card 12; this
            // assumes exactly 13 cards.
            this.cursor = (this.cursor + (GameCore.keys[4] ? 12 : 1)) % 13;
        } else if (GameCore.keys[5]) {
            Sprite card = (Sprite) this.sprites.elementAt(this.cursor);
            card.selected = !card.selected;
            if (getSelectedCount() == 2) {
                new SwapSelectedAction(this).execute();
                // Both marks are cleared after the swap, so the next two picks start a new pair.
                for (int i = 0; i < this.sprites.size(); ++i) {
                    ((Sprite) this.sprites.elementAt(i)).selected = false;
                }
            }
        } else {
            super.handleInput();
        }
    }

    // the swapped cards slide to their new places
    public void update() {
        super.update();
        this.currentButton = this.doneButton;
        for (int i = 0; i < this.sprites.size(); ++i) {
            Sprite card = (Sprite) this.sprites.elementAt(i);
            int dx = card.targetX - card.x;
            int dy = card.targetY - card.y;
            // Each frame covers half the distance, rounded away from zero: a gap of 5 closes by 3,
            // then 1, then 1, so a card always reaches its target.
            card.x += dx / 2 + dx % 2;
            card.y += dy / 2 + dy % 2;
        }
    }

    public void paint(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.painter.drawFrame(g);
        for (int i = 0; i < this.sprites.size(); ++i) {
            Sprite card = (Sprite) this.sprites.elementAt(i);
            if (GameCore.screenWidth > 200) {
                card.drawFull(g);
            } else {
                card.drawCompact(g);
            }
        }
        // The bar is placed at the target slot, not the moving card, 2 pixels below a card of
        // height 40 or 28 and as wide as the card; this needs deal to have filled sprites.
        Sprite at = (Sprite) this.sprites.elementAt(this.cursor);
        g.setColor(0xFFFF00);
        g.fillRect(at.targetX, at.targetY + (GameCore.screenWidth > 200 ? 42 : 30), GameCore.screenWidth > 200 ? 30 : 20, 3);
        drawOverlay(g);
        drawHud(g);
    }

    public final int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < this.sprites.size(); ++i) {
            if (((Sprite) this.sprites.elementAt(i)).selected) {
                ++count;
            }
        }
        return count;
    }
}
