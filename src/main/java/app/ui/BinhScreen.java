/*
 * Keeps the dealt hand as a Vector of SlotInfo whose order is the arrangement. deal fills it and
 * starts play, handleInput moves a cursor and swaps cards, paintTable lays out the three rows, and
 * run sends the order and ends play. The base class's update and input handling still run, with
 * only the left soft key replaced while a hand is being arranged.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The table screen of Binh (Mậu binh): the 13 dealt cards (SlotInfo), front 3, middle 5, back 5; fire
// picks a card and fire on a second swaps them; "Xếp xong" sends the arrangement (ArrangementSender, 21).
public final class BinhScreen extends BaseScreen implements Action {
    public static BinhScreen instance = new BinhScreen();
    public Vector cards = new Vector();
    public int cursor;
    public int picked = -1;
    private final MenuItem doneCommand = new MenuItem("X\u1ebfp xong", this);

    // the dealt cards, value = suit * 13 + rank
    public final void deal(byte[] values) {
        this.cards.removeAllElements();
        for (int i = 0; i < values.length; ++i) {
            SlotInfo card = new SlotInfo();
            card.id = values[i];
            this.cards.addElement(card);
        }
        this.cursor = 0;
        this.picked = -1;
        this.playing = true;
    }

    // a player left mid-hand
    public final void stopGame() {
        this.playing = false;
        this.cards.removeAllElements();
    }

    // "Xếp xong"
    public final void run() {
        // playing goes false first, so the next update leaves the base left key in place of "Xếp
        // xong".
        this.playing = false;
        ArrangementSender.instance.sendSlotConfig(this.cards, roomId, tableId);
    }

    public final void update() {
        super.update();
        if (this.playing) {
            this.leftCommand = this.doneCommand;
        }
    }

    public final void handleInput() {
        if (this.playing) {
            if (Game.keys[4] || Game.keys[6]) {
                // Left adds 12 and right adds 1, modulo 13, so the cursor wraps: left from 0 gives
                // 12, right from 12 gives 0.
                this.cursor = (this.cursor + (Game.keys[4] ? 12 : 1)) % 13;
            }
            if (Game.keys[5]) {
                // The fire flag is cleared so the base handling run afterwards does not see the
                // same press.
                Game.keys[5] = false;
                if (this.picked < 0) {
                    this.picked = this.cursor;
                } else {
                    // Swapping the picked card with the one under the cursor clears the pick;
                    // picking the same card twice leaves the order unchanged.
                    Object card = this.cards.elementAt(this.picked);
                    this.cards.setElementAt(this.cards.elementAt(this.cursor), this.picked);
                    this.cards.setElementAt(card, this.cursor);
                    this.picked = -1;
                }
            }
        }
        super.handleInput();
    }

    public final void paintTable(Graphics g) {
        if (this.cards.size() == 0) {
            // With no cards dealt, the players' names show instead.
            super.paintTable(g);
        }
        for (int i = 0; i < this.cards.size(); ++i) {
            int row = i < 3 ? 0 : i < 8 ? 1 : 2;
            // Column is i+1 for the front three and i-3 or i-8 for the five-card rows, so x =
            // centerX + (column-3)*22 - 10: card 0 sits at centerX-54 and card 3 at centerX-76.
            int x = Game.centerX + ((i < 3 ? i + 1 : i < 8 ? i - 3 : i - 8) - 3) * 22 - 10;
            // Rows are 30 pixels apart from y 50, and the picked card is lifted 4 pixels.
            int y = 50 + row * 30 - (i == this.picked ? 4 : 0);
            g.setColor(0xFFFFFF);
            g.fillRect(x, y, 20, 26);
            g.setColor(i == this.cursor ? 0xDAA417 : 0);
            g.drawRect(x, y, 19, 25);
            int value = ((SlotInfo) this.cards.elementAt(i)).id;
            // Rank is value mod 13 and suit is value/13: value 14 shows the second rank letter
            // with the second suit sign.
            g.drawString("A23456789TJQK".charAt(value % 13) + "\u2660\u2663\u2666\u2665".substring(value / 13, value / 13 + 1), x + 10, y + 2, Graphics.HCENTER | Graphics.TOP);
        }
    }
}
