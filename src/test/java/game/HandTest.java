/*
 * Plays hands of two card games against a Peer: room 6 in the Binh tests and room 5 in the Cao
 * test. startHand() hosts table 1 in the given game's room, seats the peer, makes it ready and
 * presses start. settle() reads the deal (reply 100), sends the peer's 13 cards back in dealt
 * order as message 21 and waits until ResultPanel is the current dialog. arranged() waits for
 * board phase 2 and submits with LEFT_SOFT, and guestReady() parses table state replies (66). The
 * first test also plays the guest side, with the peer as host.
 */
package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HandTest {
    @Before
    @After
    public void reset() {
        Host.reset();
    }

    // the player hosts table 1 of that game's room, a peer sits and is ready, the player starts the hand
    private static Peer startHand(String name, int game, String peerName) throws Exception {
        TableTest.room(name, game);
        Host.key(FIRE);
        BaseScreen table = TableTest.table();
        Peer peer = TableTest.peer(peerName, game, 1);
        TableTest.ready(peer, game);
        TableTest.label(table, "Bắt đầu");
        Host.key(LEFT_SOFT);
        return peer;
    }

    // the peer sends its Binh cards back as dealt; the result panel opens
    private static void settle(Peer peer) throws Exception {
        DataInputStream deal = peer.reply(100);
        // One leading byte precedes the peer's 13 cards in the deal and is skipped.
        deal.readByte();
        peer.request().writeByte(6);
        peer.request().writeByte(1);
        for (int i = 0; i < 13; ++i) {
            peer.request().writeByte(deal.readByte());
        }
        peer.send(21);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return ResultPanel.instance != null && GameCore.currentDialog == ResultPanel.instance;
            }
        });
    }

    /**
     * Phase 2 is when the board accepts an arrangement; LEFT_SOFT then submits it.
     */
    private static void arranged(final BoardScreen board) {
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return board.getPhase() == 2;
            }
        });
        Host.key(LEFT_SOFT);
    }

    // whether the guest is ready in the next table state the peer gets
    private static boolean guestReady(Peer peer) throws Exception {
        // Two bytes and two ints are skipped, then for each player an int, a UTF, an int and a
        // boolean; only the last flag is kept, so with n = 2 it is the second player's, the
        // guest's.
        DataInputStream state = peer.reply(66);
        state.readByte();
        state.readByte();
        state.readInt();
        state.readInt();
        boolean ready = false;
        for (int n = state.readByte(); n > 0; --n) {
            state.readInt();
            state.readUTF();
            state.readInt();
            ready = state.readBoolean();
        }
        return ready;
    }

    @Test
    public void afterTheResultTheHostDealsAgainAndAGuestIsReady() throws Exception {
        Peer khoa = startHand("hieu", 6, "khoa");
        arranged((BoardScreen) GameCore.currentScreen);
        settle(khoa);
        assertEquals("Ván mới", ResultPanel.instance.leftButton.label);
        // As host, the result panel offers "Ván mới"; pressing it closes the panel and the peer
        // gets a new deal (100).
        Host.key(LEFT_SOFT);
        assertEquals(null, GameCore.currentDialog);
        khoa.reply(100);
        khoa.close();
        // After a reset, loc hosts the table and "my" joins as the guest.
        Host.reset();
        Peer loc = TableTest.peer("loc", 6, 1);
        TableTest.room("my", 6);
        Host.key(FIRE);
        BoardScreen board = (BoardScreen) TableTest.table();
        TableTest.label(board, "Sẵn sàng");
        Host.key(LEFT_SOFT);
        // State replies are read until one shows the guest ready, because states sent before the
        // click still show not ready.
        while (!guestReady(loc)) {
        }
        loc.request().writeByte(6);
        loc.request().writeByte(1);
        // loc, as host, starts the hand with message 49.
        loc.send(49);
        arranged(board);
        settle(loc);
        // As guest, the panel offers "Sẵn sàng"; pressing it keeps the board current and the next
        // state shows the guest ready.
        assertEquals("Sẵn sàng", ResultPanel.instance.leftButton.label);
        Host.key(LEFT_SOFT);
        assertSame(board, GameCore.currentScreen);
        assertEquals(null, GameCore.currentDialog);
        assertTrue(guestReady(loc));
        loc.close();
    }

    @Test
    public void binhCardsAreSwappedArrangedAndTheResultShown() throws Exception {
        Peer peer = startHand("quynh", 6, "rin");
        final BoardScreen board = (BoardScreen) GameCore.currentScreen;
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return board.getPhase() == 2;
            }
        });
        assertEquals(13, board.items.size());
        // each card's rank and suit stand out dark on its white face
        javax.microedition.lcdui.Image shot = javax.microedition.lcdui.Image.createImage(GameCore.screenWidth, GameCore.screenHeight);
        synchronized (GameCore.instance) {
            board.paint(shot.getGraphics());
        }
        MapItem card = (MapItem) board.items.elementAt(0);
        // The strip sampled is (slotWidth − 2) × 12 pixels: it starts 1 pixel inside the left edge
        // of the first card, since card.x is its centre, and 2 below card.y; with slotWidth 20
        // that is 216 pixels.
        int[] face = new int[(BaseScreen.slotWidth - 2) * 12];
        shot.getRGB(face, 0, BaseScreen.slotWidth - 2, card.x - BaseScreen.slotWidth / 2 + 1, card.y + 2, BaseScreen.slotWidth - 2, 12);
        int dark = 0;
        for (int i = 0; i < face.length; ++i) {
            // The low byte of each ARGB pixel is blue; a value below 0x80 counts as dark ink.
            dark += (face[i] & 0xFF) < 0x80 ? 1 : 0;
        }
        assertTrue(dark > 0);
        byte first = ((MapItem) board.items.elementAt(0)).value;
        byte second = ((MapItem) board.items.elementAt(1)).value;
        // FIRE picks the first card, RIGHT moves to the second and FIRE swaps them, which the two
        // asserts confirm.
        Host.key(FIRE);
        Host.key(RIGHT);
        Host.key(FIRE);
        assertEquals(second, ((MapItem) board.items.elementAt(0)).value);
        assertEquals(first, ((MapItem) board.items.elementAt(1)).value);
        Host.key(LEFT_SOFT);
        settle(peer);
        RoomResult mine = (RoomResult) ResultPanel.instance.items.elementAt(0);
        assertEquals("quynh", mine.name);
        // The balance is the 100000 start plus the bonus, and type is the sign of delta: 1, -1 or
        // 0.
        assertEquals(100000 + mine.bonus, GameMidlet.player.getMoney());
        assertEquals(mine.delta > 0 ? 1 : mine.delta < 0 ? -1 : 0, mine.type);
        final RoomResult shown = mine;
        // Waits for the avatar image to load before FIRE closes the panel.
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return shown.sprite.image != null;
            }
        });
        Host.key(FIRE);
        assertSame(board, GameCore.currentScreen);
        assertEquals(null, GameCore.currentDialog);
        peer.close();
    }

    /**
     * The sum is taken mod 10; for example, 7 + 8 + 5 = 20 scores 0.
     */
    private static int points(java.util.Vector cards) {
        int sum = 0;
        for (int i = 0; i < cards.size(); ++i) {
            sum += ((SlotItem) cards.elementAt(i)).value;
        }
        return sum % 10;
    }

    @Test
    public void caoCardsAreRevealedThenLevelsAndAmountsApplied() throws Exception {
        Peer peer = startHand("sang", 5, "tam");
        final CaoScreen table = CaoScreen.instance;
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return table.active;
            }
        });
        // The player's slot holds three cards, the first face up (state 1) and the next face down
        // (0).
        assertEquals(3, table.slots[0].size());
        assertEquals(1, ((SlotItem) table.slots[0].elementAt(0)).state);
        assertEquals(0, ((SlotItem) table.slots[0].elementAt(1)).state);
        Host.key(FIRE);
        // the third card turns, and fire comes again a frame later while it still turns
        for (int i = 0; i < 2; ++i) {
            GameCore.instance.keyPressed(FIRE);
            GameCore.instance.keyReleased(FIRE);
            Host.frames(1);
        }
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return table.mode == table.resultMode;
            }
        });
        // the amounts are applied in the same frame, after the mode
        Host.frames(1);
        int mine = points(table.slots[0]);
        int theirs = points(table.slots[1]);
        // The higher score wins 1000 and the lower loses 1000; for example, 8 against 5 leaves
        // 101000.
        assertEquals(100000 + (mine > theirs ? 1000 : mine < theirs ? -1000 : 0), GameMidlet.player.getMoney());
        peer.close();
    }
}
