/*
 * Shows the end of a round. showResult builds a new sprite for each dealt card at its seat, with
 * only the first card face up, and puts the reveal button in the center. Each press calls
 * revealNext through refresh and turns the next card on every seat. After the third card, update
 * waits for the animations to finish, then shows each rank and money change, adds the changes to
 * seat and user balances, and swaps in the finish button.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ResultScreen extends BaseScreen
{
    /**
     * Indexed by seat 0 to 3 in the same order as BaseScreen.slots and filled by showResult,
     * together with moneyChanges.
     */
    private byte[] ranks;
    private int[] moneyChanges;
    public static ResultScreen instance;
    static
    {
        Static.regClass(56);
        cinitclone();
    }
    
    // Cào: "Lật bài" turns the next card, "Xong" goes back to the table
    public ResultScreen()
    {
        this.revealCommand = new Button("Lật bài", new ScreenRefreshAction(this));
        this.finishedCommand = new Button("Xong", new BackAction(this));
    }

    public final void refresh()
    {
        revealNext();
    }

    public final void reset()
    {
        this.ranks = null;
        this.moneyChanges = null;
        super.reset();
    }
    
    public final void setup(byte type, byte mode, int id, int bet, Vector entries) {
        reset();
        super.setup(type, mode, id, bet, entries);
    }
    
    public final void paint(Graphics graphics) {
        super.paint(graphics);
        drawSlots(graphics);
        if (this.cardsShown) {
            int index0 = 0;
            while (index0 < 4) {
                Slot slot = (Slot) BaseScreen.slots.elementAt(index0);
                if (slot.id != (short) -1) {
                    for (int index1 = 0; index1 < this.hands[index0].size(); index1++) {
                        this.currentCard = (Sprite) this.hands[index0].elementAt(index1);
                        if (this.currentCard.visible == 1) {
                            // Screens wider than 200 pixels draw the large card images.
                            if (Game.screenWidth > 200) {
                                this.currentCard.paintLarge(graphics);
                            } else {
                                this.currentCard.paintSmall(graphics);
                            }
                        }
                    }
                }
                index0++;
            }
        }
        super.drawCommands(graphics);
    }
    
    public final void update() {
        super.update();
        if (resultPending) {
            // wait until every revealed card has finished its animation
            for (int index0 = 0; index0 < this.hands.length; index0++) {
                if (this.hands[index0] != null) {
                    for (int index1 = 0; index1 < this.hands[index0].size(); index1++) {
                        Sprite sprite = (Sprite) this.hands[index0].elementAt(index1);
                        if (sprite.visible == 1 && sprite.animate() != -1) {
                            return;
                        }
                    }
                }
            }
            // Setting revealStep back to 1 stops this payout block from running again on later
            // updates.
            if (revealStep == 3) {
                revealStep = 1;
                this.centerButton = this.finishedCommand;
                int index2 = 0;
                while (index2 < 4) {
                    Slot slot = (Slot) BaseScreen.slots.elementAt(index2);
                    if (slot.id != (short) -1) {
                        // Ranks are zero-based, so a rank of 0 is labelled "1".
                        setPlayerLabel(slot.id, new StringBuffer(String.valueOf(this.ranks[index2] + 1)).toString());
                        showMoneyChange(slot.id, this.moneyChanges[index2]);
                        slot.setMoney(slot.money + this.moneyChanges[index2]);
                        if (GameMidlet.user.id == slot.id) {
                            GameMidlet.user.setMoney(GameMidlet.user.money + this.moneyChanges[index2]);
                        }
                    }
                    index2++;
                }
            }
        }
    }
    
    public final void showResult(Vector[] dealtHands, byte[] ranks, int[] moneyChanges) {
        this.ranks = ranks;
        this.moneyChanges = moneyChanges;
        int index0 = 0;
        while (index0 < 4) {
            Slot slot = (Slot) BaseScreen.slots.elementAt(index0);
            if (slot.id != -1) {
                this.revealStep = 1;
                for (int index1 = 0; index1 < dealtHands[index0].size(); index1++) {
                    Sprite sprite = new Sprite(((Sprite) dealtHands[index0].elementAt(index1)).cardId, true);
                    // Cards fan out to the right of the seat origin, so the card at index 2 sits
                    // two cardSpacing steps along.
                    sprite.x = this.seatOrigins[BaseScreen.seatPositions[index0]].x + index1 * cardSpacing;
                    sprite.y = this.seatOrigins[BaseScreen.seatPositions[index0]].y;
                    // On narrow screens, every seat other than position 0 is moved 20 pixels down.
                    if (Game.screenWidth < 200 && BaseScreen.seatPositions[index0] != 0) {
                        sprite.y = this.seatOrigins[BaseScreen.seatPositions[index0]].y + 20;
                    }
                    // Shifting by half the card width centers each card on its x position.
                    sprite.offsetX = -BaseScreen.cardWidth / 2;
                    sprite.offsetY = Game.cardOffsetY;
                    if (index1 == 0) {
                        sprite.visible = 1;
                    }
                    this.hands[index0].addElement(sprite);
                }
            }
            index0++;
        }
        this.cardsShown = true;
        this.resultPending = true;
        this.rightButton = null;
        this.centerButton = this.revealCommand;
        BaseScreen.refreshAll();
    }
    
    public final void revealNext() {
        // the third card is the last: it ends the reveal once it has turned
        if (this.revealStep == 3) {
            return;
        }
        for (int index0 = 0; index0 < 4; index0++) {
            // Seats without cards are skipped. An occupied seat needs at least revealStep+1 cards,
            // since revealStep 1 and 2 turn the second and third cards.
            if (this.hands[index0].size() > 0) {
                ((Sprite) this.hands[index0].elementAt(this.revealStep)).visible = 1;
            }
        }
        this.revealStep++;
    }
    
    public static void cinitclone()
    {
        instance = new ResultScreen();
    }
}
