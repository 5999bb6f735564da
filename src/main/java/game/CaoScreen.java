/*
 * Runs the card-reveal round for up to four seats. initSlots copies each seat's cards into
 * positioned SlotItems with only the first card face up. Each advance call turns the next card at
 * the same index for every seat, and paint draws only face-up cards. While pending, update waits
 * for every face-up card to report a status of -1; once the third card has turned, it shows each
 * seat's level and credits its amount. The levels and amounts arrays are indexed by seat and are
 * held from initSlots until clear or open discards them.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class CaoScreen extends BaseScreen {
    public static CaoScreen instance;
    /**
     * Per-seat levels from initSlots; update shows levels[b] + 1 as the seat's text, so a level of
     * 0 is displayed as 1.
     */
    private byte[] levels;
    /**
     * Per-seat money change, applied in update both to the on-screen amount and to the player's
     * balance.
     */
    private int[] amounts;

    static {
        Static.regClass(56);
        cinitclone();
    }

    /**
     * Drops the round's results before the base state is cleared, so a new round cannot apply the
     * previous levels or amounts.
     */
    public final void clear() {
        this.levels = null;
        this.amounts = null;
        super.clear();
    }


    public final void open(byte room, byte table, int owner, int stake, Vector seats) {
        this.clear();
        super.open(room, table, owner, stake, seats);
    }

    public final void advance() {
        // the third card is the last: it ends the reveal once it has turned
        if (this.phase == 3) {
            return;
        }
        for (byte b = 0; b < 4; ++b) {
            // Index phase is the next face-down card: initSlots sets phase to 1, so the first call
            // turns card 1 and the second turns card 2. A non-empty seat therefore needs at least
            // phase + 1 cards, or elementAt throws.
            if (this.slots[b].size() > 0) {
                ((SlotItem)this.slots[b].elementAt(this.phase)).state = 1;
            }
        }
        ++this.phase;
    }

    public final void paint(final Graphics graphics) {
        super.paint(graphics);
        if (this.active) {
            for (byte b = 0; b < 4; ++b) {
                final Player player;
                if ((player = (Player) BaseScreen.rooms.elementAt(b)).id != -1) {
                    for (byte b2 = 0; b2 < this.slots[b].size(); ++b2) {
                        if ((this.current = (SlotItem) this.slots[b].elementAt(b2)).state == 1) {
                            if (GameCore.screenWidth > 200) {
                                this.current.renderLarge(graphics);
                            }
                            else {
                                this.current.renderSmall(graphics);
                            }
                        }
                    }
                }
            }
        }
        super.paintOverlay(graphics);
    }

    public final void update() {
        super.update();
        if (this.pending) {
            // Wait until every visible item has finished before applying the results
            for (int i = 0; i < this.slots.length; ++i) {
                if (this.slots[i] != null) {
                    for (int j = 0; j < this.slots[i].size(); ++j) {
                        final SlotItem item;
                        if ((item = (SlotItem)this.slots[i].elementAt(j)).state == 1 && item.getStatus() != -1) {
                            return;
                        }
                    }
                }
            }
            // Results are applied only after the last reveal; resetting phase to 1 makes later
            // updates skip this block.
            if (this.phase == 3) {
                this.phase = 1;
                this.mode = this.resultMode;
                for (byte b = 0; b < 4; ++b) {
                    final Player player;
                    if ((player = (Player) BaseScreen.rooms.elementAt(b)).id != -1) {
                        this.setRoomText(player.id, new StringBuffer().append(this.levels[b] + 1).toString());
                        this.applyAmount(player.id, this.amounts[b]);
                        player.setMoney(player.getMoney() + this.amounts[b]);
                        // The local player can be a separate object with the same id as the room's
                        // entry, so it is credited separately to keep both balances equal.
                        if (GameMidlet.player.id == player.id && GameMidlet.player != player) {
                            GameMidlet.player.setMoney(GameMidlet.player.getMoney() + this.amounts[b]);
                        }
                    }
                }
            }
        }
    }

    public final void initSlots(final Vector[] array, final byte[] levels, final int[] amounts) {
        this.levels = levels;
        this.amounts = amounts;
        for (byte b = 0; b < 4; ++b) {
            final Player player;
            if ((player = (Player) BaseScreen.rooms.elementAt(b)).id != -1) {
                this.phase = 1;
                int n2 = 0;
                // Seats of kind 3 shift their row left by three spacings, so with spacing s their
                // cards sit at x - 3s, x - 2s and x - s.
                if (BaseScreen.kinds[b] == 3) {
                    n2 = this.itemSpacing * 3;
                }
                for (int i = 0; i < array[b].size(); ++i) {
                    final SlotItem elm = new SlotItem(((SlotItem)array[b].elementAt(i)).value, true);
                    elm.x = this.positions[BaseScreen.kinds[b]].x + i * this.itemSpacing - n2;
                    elm.y = this.positions[BaseScreen.kinds[b]].y;
                    // On screens narrower than 200 pixels, every seat except kind 0 is moved down
                    // 20 pixels.
                    if (GameCore.screenWidth < 200 && BaseScreen.kinds[b] != 0) {
                        elm.y = this.positions[BaseScreen.kinds[b]].y + 20;
                    }
                    // Centres each card horizontally on its computed x.
                    elm.offsetX = -BaseScreen.slotWidth / 2;
                    elm.anchor = GameCore.anchor;
                    if (i == 0) {
                        elm.state = 1;
                    }
                    this.slots[b].addElement(elm);
                }
            }
        }
        // Marks the cards as shown and waiting, so update can apply the results once the reveal
        // finishes.
        this.active = true;
        this.pending = true;
        this.pendingAction = null;
        this.mode = this.idleMode;
        BaseScreen.rebuild();
    }

    public static void cinitclone() {
        instance = new CaoScreen();
    }
}
