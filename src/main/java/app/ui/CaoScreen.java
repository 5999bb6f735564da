/*
 * Three arrays indexed by seat run in parallel with players: slots holds each seat's dealt cards,
 * levels its points less one, and amounts its win or loss. initSlots must run before input or
 * painting uses them. handleInput advances shown, and on the third card credits every seat's money
 * once, plus the logged-in player's own balance. paintTable draws from the same arrays, and draws
 * the base table instead when levels is null.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The table screen of Cào: each seat's three cards, the first face up; fire turns the next; once the
// three are up each seat shows its points and the money it won or lost, and the money is applied.
public final class CaoScreen extends BaseScreen {
    public static CaoScreen instance = new CaoScreen();
    public Vector[] slots = new Vector[4];
    public byte[] levels;
    public int[] amounts;
    // the cards turned up in each hand
    public int shown;

    /**
     * Starts a hand with one card per seat face up. The arrays are kept by reference, and index b
     * of each must match seat b of players.
     */
    public final void initSlots(Vector[] dealt, byte[] levels, int[] amounts) {
        this.slots = dealt;
        this.levels = levels;
        this.amounts = amounts;
        this.shown = 1;
        this.playing = true;
    }

    // a player left mid-hand
    public final void stopGame() {
        this.playing = false;
        // Clearing levels makes paintTable draw the base table instead of the hands.
        this.levels = null;
    }

    public final void handleInput() {
        if (this.playing && Game.keys[5]) {
            Game.keys[5] = false;
            // shown goes 1, 2, 3. Money is applied only on the step that reaches 3, and playing
            // turning false stops further presses, so amounts are added once per hand.
            if (++this.shown == 3) {
                this.playing = false;
                for (int b = 0; b < this.players.size(); ++b) {
                    Contact seat = (Contact) this.players.elementAt(b);
                    seat.money += this.amounts[b];
                    // The text floats at the seat's row: seat 1 gets y = 78 + 48 = 126. Positive
                    // amounts get a '+', and negatives keep their own minus.
                    Game.effects.addElement(new FloatingText(Game.centerX, 78 + b * 48, (this.amounts[b] > 0 ? "+" : "") + Game.formatMoney(this.amounts[b]), -1));
                    // The own balance lives in GameMidlet.player, apart from the seat's Contact,
                    // so both are updated and the cached money text is rebuilt.
                    if (seat.id == GameMidlet.player.id) {
                        GameMidlet.player.money += this.amounts[b];
                        GameMidlet.player.moneyText = Game.formatMoney(GameMidlet.player.money) + Strings.currency;
                    }
                }
            }
        }
        super.handleInput();
    }

    public final void paintTable(Graphics g) {
        int y = 50;
        for (int b = 0; this.levels != null && b < this.players.size(); ++b) {
            Fonts.normal.drawString(g, ((Contact) this.players.elementAt(b)).name, 4, y, 0);
            for (int i = 0; i < this.slots[b].size(); ++i) {
                g.setColor(i < this.shown ? 0xFFFFFF : 0x2040A0);
                g.fillRect(Game.centerX - 30 + i * 22, y, 20, 26);
                g.setColor(0);
                g.drawRect(Game.centerX - 30 + i * 22, y, 19, 25);
                if (i < this.shown) {
                    // Card bytes 1..10 index the rank string: byte 1 gives "A" and byte 10 gives
                    // "T".
                    g.drawString("A23456789T".substring(((Byte) this.slots[b].elementAt(i)).byteValue() - 1, ((Byte) this.slots[b].elementAt(i)).byteValue()),
                            Game.centerX - 20 + i * 22, y + 2, Graphics.HCENTER | Graphics.TOP);
                }
            }
            if (this.shown == 3) {
                // The summary sits right-aligned under the cards at y + 28, inside the seat's
                // 48-pixel row.
                Fonts.normal.drawString(g, (this.levels[b] + 1) + " \u0111i\u1ec3m " + (this.amounts[b] > 0 ? "+" : "")
                        + Game.formatMoney(this.amounts[b]), Game.screenWidth - 4, y + 28, 1);
            }
            y += 48;
        }
        if (this.levels == null) {
            super.paintTable(g);
        }
    }
}
