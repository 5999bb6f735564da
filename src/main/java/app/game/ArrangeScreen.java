package app.game;

import javax.microedition.lcdui.Graphics;

// The table screen where the player arranges the hand (Binh): two picked cards swap places.
public final class ArrangeScreen extends BaseScreen implements Action {
    /**
     * The single instance, made when the class is loaded.
     */
    public static ArrangeScreen instance;
    // the hand's order as last sent, null once it changed
    public Object cachedOrder;
    // the card the keys are on
    public int highlight;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ArrangeScreen();
    }

    // the 13 dealt cards, laid out front (3), middle (5) and back (5), shown over the table
    public final void deal(byte[] values) {
        resetBoard();
        for (int i = 0; i < values.length; ++i) {
            Sprite card = new Sprite(values[i], true);
            // The front row takes columns 1 to 3, and the middle and back rows take columns 0 to
            // 4.
            int column = i < 3 ? i + 1 : i < 8 ? i - 3 : i - 8;
            card.x = Game.centerX + (column - 3) * this.cardSpacing - cardWidth / 2;
            // Rows are one card height plus 6 pixels apart. With cardWidth 24 that is 32 + 6 = 38
            // pixels.
            card.y = Game.centerY - 40 + (i < 3 ? 0 : i < 8 ? 1 : 2) * (cardWidth * 4 / 3 + 6);
            this.sprites.addElement(card);
        }
        this.highlight = 0;
        this.leftButton = new Button("Xếp xong", this);
        show();
    }

    // "Xếp xong": the arrangement goes to the server
    public final void perform() {
        // With the button gone, fire no longer picks cards and the title switches to the waiting
        // text.
        this.leftButton = null;
        ArrangementSender.instance.sendBoard(this.sprites, roomId, tableId);
    }

    // left/right move over the cards, fire picks one; two picked cards change places
    public final void update() {
        if (Game.pressedKeys[4] || Game.pressedKeys[6]) {
            // Adding size - 1 steps left without going negative, so left from card 0 wraps to the
            // last card.
            this.highlight = (this.highlight + (Game.pressedKeys[4] ? this.sprites.size() - 1 : 1)) % this.sprites.size();
        } else if (Game.pressedKeys[5] && this.leftButton != null) {
            Sprite card = (Sprite) this.sprites.elementAt(this.highlight);
            card.selected = !card.selected;
            if (getSelectedCount() == 2) {
                new PairSwapTask(this).perform();
                // After a swap every card is unpicked, so the next two picks start a new pair.
                for (int i = 0; i < this.sprites.size(); ++i) {
                    ((Sprite) this.sprites.elementAt(i)).selected = false;
                }
            }
        }
        for (int i = 0; i < this.sprites.size(); ++i) {
            ((Sprite) this.sprites.elementAt(i)).animate();
        }
        super.update();
    }

    public final void paint(Graphics g) {
        super.paint(g);
        Font.normal.drawString(g, this.leftButton != null ? "Xếp bài" : "Chờ người chơi khác..", Game.centerX, 30, 2);
        for (int i = 0; i < this.sprites.size(); ++i) {
            Sprite card = (Sprite) this.sprites.elementAt(i);
            if (i == this.highlight) {
                g.setColor(0xDAA417);
                // A picked card's box reaches 8 pixels above it instead of 2.
                g.fillRect(card.x - 2, card.y - (card.selected ? 8 : 2), cardWidth + 5, cardWidth * 4 / 3 + 5);
            }
            card.paintLarge(g);
        }
        drawCommands(g);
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
