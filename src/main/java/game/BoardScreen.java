/*
 * Lays out dealt cards as MapItems in three rows and lets the player rearrange them in phase 2.
 * Left and right keys or a tap move the highlight, and the centre key toggles selection. As soon
 * as two cards are selected, SelectedSwapper exchanges them and every selection clears. The done
 * button's perform moves to phase 3 and sends the items in their current order. phase, items,
 * slotWidth, roomId, tableId and activeButton are inherited state.
 */
package game;

import javax.microedition.lcdui.Graphics;

// A table screen whose cards (items, MapItems) the player arranges, as in Binh: two selected cards
// change places (SelectedSwapper), "Xếp xong" sends the arrangement (ChallengeSender).
public class BoardScreen extends BaseScreen implements Action {
    public static BoardScreen instance;
    public MapItem highlight;
    private final Button doneButton = new Button("X\u1ebfp xong", this);

    public final int getPhase() {
        return phase;
    }

    // the 13 dealt cards, laid out front (3), middle (5) and back (5)
    public final void deal(byte[] values) {
        clearBoard();
        int width = slotWidth + 2;
        for (int i = 0; i < values.length; ++i) {
            MapItem card = new MapItem();
            card.value = values[i];
            // Indices 0..2 go to row 0, columns 1..3, centring the three-card row over the
            // five-card rows; 3..7 go to row 1 and 8..12 to row 2, columns 0..4. For example, i=9
            // gives row 2, column 1.
            int row = i < 3 ? 0 : i < 8 ? 1 : 2;
            int column = i < 3 ? i + 1 : i < 8 ? i - 3 : i - 8;
            // Column 3 sits width/2 right of centerX; with width 22, column 0 is at centerX-55.
            // homeX and homeY keep the slot position.
            card.x = card.homeX = GameCore.centerX + (column - 3) * width + width / 2;
            card.y = card.homeY = GameCore.centerY - 20 + row * (slotWidth * 4 / 3 + 4);
            items.addElement(card);
        }
        // values must not be empty, or elementAt(0) throws.
        highlight = (MapItem) items.elementAt(0);
        phase = 2;
        activeButton = doneButton;
    }

    // "Xếp xong": the arrangement goes to the server
    public final void perform() {
        phase = 3;
        activeButton = null;
        ChallengeSender.instance.sendChallenge(items, roomId, tableId);
    }

    public void handleInput() {
        if (phase == 2) {
            int at = items.indexOf(highlight);
            if (GameCore.keys[4] || GameCore.keys[6]) {
                // Adding size-1 modulo size steps back one with wraparound; from index 0 of 13
                // cards, left goes to 12.
                highlight = (MapItem) items.elementAt((at + (GameCore.keys[4] ? items.size() - 1 : 1)) % items.size());
            }
            for (int i = 0; GameCore.pointerPressed && i < items.size(); ++i) {
                MapItem card = (MapItem) items.elementAt(i);
                // A tap sets keys[5] as if the centre key were pressed, so the toggle below serves
                // both. If card areas overlap, the last hit wins.
                if (GameCore.hitTest(card.x - slotWidth / 2, card.y, slotWidth, slotWidth * 4 / 3)) {
                    highlight = card;
                    GameCore.keys[5] = true;
                }
            }
            if (GameCore.keys[5]) {
                GameCore.keys[5] = false;
                highlight.selected = !highlight.selected;
                int selected = 0;
                for (int i = 0; i < items.size(); ++i) {
                    selected += ((MapItem) items.elementAt(i)).selected ? 1 : 0;
                }
                // The highlight is restored after the swap so it stays on the card pressed last.
                if (selected == 2) {
                    MapItem kept = highlight;
                    new SelectedSwapper(this).perform();
                    for (int i = 0; i < items.size(); ++i) {
                        ((MapItem) items.elementAt(i)).selected = false;
                    }
                    highlight = kept;
                }
            }
        }
        super.handleInput();
    }

    public void paint(Graphics g) {
        drawBackground(g);
        drawTable(g);
        int height = slotWidth * 4 / 3;
        for (int i = 0; i < items.size(); ++i) {
            MapItem card = (MapItem) items.elementAt(i);
            // Selected cards are drawn raised by 4 px.
            int top = card.selected ? card.y - 4 : card.y;
            g.setColor(0xFFFFFF);
            g.fillRect(card.x - slotWidth / 2, top, slotWidth, height);
            g.setColor(card == highlight ? 0xDAA417 : 0);
            g.drawRect(card.x - slotWidth / 2, top, slotWidth - 1, height - 1);
            // value%13 picks the rank and value/13 the suit, so values must be 0..51; 14 gives
            // rank '2' of the second suit.
            FontHolder.small.drawString(g, "A23456789TJQK".charAt(card.value % 13) + "\u2660\u2663\u2666\u2665".substring(card.value / 13, card.value / 13 + 1),
                    card.x, top + 2, 2);
        }
        paintOverlay(g);
    }
}
