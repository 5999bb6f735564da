/*
 * Plays one hand at a two-seat table against a host.Peer acting as the other player, for Binh
 * (game 6) and Cào (game 5). startHand has the client host table 1 and the peer sit and get ready
 * before the client starts. settle has the peer read its deal and send the cards back unchanged,
 * and then waits for the result panel. The last test also swaps roles, so that the peer hosts and
 * the client is the guest who answers "ready". Phone.reset runs around each test so that every
 * test logs in afresh.
 */
package app.game2;

import static app.game2.Phone.*;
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
    public void loginForm() {
        Phone.reset();
    }

    // the player hosts table 1 of that game's room, the peer sits there and is ready, the player starts the hand
    private static Peer startHand(String name, int game, String peerName) throws Exception {
        TableTest.room(name, game);
        key(FIRE);
        final BaseScene table = TableTest.table();
        Peer peer = SeatTest.seated(peerName, game, 1);
        ready(peer, game, true);
        // Starting needs both players listed, the guest in index 1 marked ready, and the start
        // button on the left soft key; only then does LEFT_SOFT start the hand.
        waitFor(new Condition() {
            public boolean holds() {
                return BaseScene.players.size() == 2 && ((Player) BaseScene.players.elementAt(1)).ready
                        && table.leftMenu == table.startButton;
            }
        });
        key(LEFT_SOFT);
        return peer;
    }

    private static void ready(Peer peer, int game, boolean ready) throws Exception {
        // Request 24 carries the game, table 1 and the flag.
        peer.request().writeByte(game);
        peer.request().writeByte(1);
        peer.request().writeBoolean(ready);
        peer.send(24);
    }

    // the peer sends its Binh cards back as dealt; the result panel opens
    private static void settle(Peer peer) throws Exception {
        // Waits for reply 100, drops its first byte and echoes the next 13 bytes as the peer's
        // arrangement, after the game (6) and table (1).
        DataInputStream deal = peer.reply(100);
        deal.readByte();
        peer.request().writeByte(6);
        peer.request().writeByte(1);
        for (int i = 0; i < 13; ++i) {
            peer.request().writeByte(deal.readByte());
        }
        peer.send(21);
        waitFor(new Condition() {
            public boolean holds() {
                return ResultPanel.instance != null && GameCore.currentScreen == ResultPanel.instance;
            }
        });
    }

    @Test
    public void binhCardsAreSwappedArrangedAndTheResultShown() throws Exception {
        Peer peer = startHand("quynh", 6, "rin");
        final SwapScene swap = SwapScene.instance;
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == swap;
            }
        });
        assertEquals(13, swap.sprites.size());
        byte first = ((Sprite) swap.sprites.elementAt(0)).id;
        byte second = ((Sprite) swap.sprites.elementAt(1)).id;
        // FIRE picks card 0, RIGHT moves to card 1, and FIRE again swaps the two, so their ids
        // trade places.
        key(FIRE);
        key(RIGHT);
        key(FIRE);
        assertEquals(second, ((Sprite) swap.sprites.elementAt(0)).id);
        assertEquals(first, ((Sprite) swap.sprites.elementAt(1)).id);
        key(LEFT_SOFT);
        assertSame(BinhRoomScene.instance, GameCore.screen);
        settle(peer);
        PlayerEntry mine = (PlayerEntry) ResultPanel.instance.results.elementAt(0);
        assertEquals("quynh", mine.name);
        // The status is the sign of the score: a score of 7 gives 1, -3 gives -1, and 0 gives 0.
        assertEquals(mine.score > 0 ? 1 : mine.score < 0 ? -1 : 0, mine.status);
        // Each account starts at 100000, so the balance is that plus the chips won, or minus them
        // when chips is negative.
        assertEquals(100000 + mine.chips, GameMidlet.localPlayer.money);
        key(LEFT_SOFT);
        assertEquals(null, GameCore.currentScreen);
        assertSame(BinhRoomScene.instance, GameCore.screen);
        peer.close();
    }

    /**
     * Sums each card's kind + 1 and keeps the last digit. For example, kinds 0, 8 and 12 give 1 +
     * 9 + 13 = 23, which is 3 points.
     */
    private static int points(java.util.Vector cards) {
        int sum = 0;
        for (int i = 0; i < cards.size(); ++i) {
            sum += ((Sprite) cards.elementAt(i)).kind + 1;
        }
        return sum % 10;
    }

    @Test
    public void caoCardsAreRevealedThenPointsAndMoneyApplied() throws Exception {
        Peer peer = startHand("sang", 5, "tam");
        final BattleScene table = BattleScene.start;
        waitFor(new Condition() {
            public boolean holds() {
                return table.resolving;
            }
        });
        // The player holds three cards with the first face up (status 1) and the second face down
        // (status 0); the two FIREs reveal them.
        assertEquals(3, table.sprites[0].size());
        assertEquals(1, ((Sprite) table.sprites[0].elementAt(0)).status);
        assertEquals(0, ((Sprite) table.sprites[0].elementAt(1)).status);
        key(FIRE);
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return !table.resolving;
            }
        });
        // the money is applied in the same frame, after resolving ends
        frames(1);
        int mine = points(table.sprites[0]);
        int theirs = points(table.sprites[1]);
        // With 3 points against 7, the expected balance is 99000; equal points leave 100000.
        assertEquals(100000 + (mine > theirs ? 1000 : mine < theirs ? -1000 : 0), GameMidlet.localPlayer.money);
        peer.close();
    }

    // the dealt cards are sent back as they are
    private static void arranged() {
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == SwapScene.instance && SwapScene.instance.leftMenu == SwapScene.instance.doneButton;
            }
        });
        key(LEFT_SOFT);
    }

    // whether the guest is ready in the next table state the peer gets
    private static boolean guestReady(Peer peer) throws Exception {
        // Reads the next reply 66, skips its 10-byte head, and reads a count of entries, each an
        // int, a UTF string, an int and a flag. It returns the flag of the last entry, or false
        // when the count is 0 or less. The guest is listed after the host, so that last entry is
        // the guest's.
        DataInputStream state = peer.reply(66);
        state.skipBytes(10);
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
        arranged();
        settle(khoa);
        // As host, the client is offered a new deal. Pressing it closes the panel, and the peer
        // then receives a fresh reply 100.
        assertEquals("Ván mới", ResultPanel.instance.rightButton.label);
        key(RIGHT_SOFT);
        assertEquals(null, GameCore.currentScreen);
        khoa.reply(100);
        // the new deal is in before the player logs out, so no frame of the old connection is left to read
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == SwapScene.instance;
            }
        });
        Phone.reset();
        khoa.close();
        // After the reset, the peer takes table 1 first and so becomes its host; the client joins
        // afterwards as the guest and is offered "ready".
        Peer loc = SeatTest.seated("loc", 6, 1);
        TableTest.room("my", 6);
        key(FIRE);
        final BaseScene table = TableTest.table();
        waitFor(new Condition() {
            public boolean holds() {
                return table.leftMenu == table.readyButton;
            }
        });
        key(LEFT_SOFT);
        // Reads table states one after another until one shows the guest ready. Each call blocks
        // on the next reply.
        while (!guestReady(loc)) {
        }
        // The peer, now host, sends request 49 for game 6, table 1, and the client then waits for
        // its swap scene.
        loc.request().writeByte(6);
        loc.request().writeByte(1);
        loc.send(49);
        arranged();
        settle(loc);
        // As guest, the client is offered "ready" instead of a new deal.
        assertEquals("Sẵn sàng", ResultPanel.instance.rightButton.label);
        // Stored replies are cleared, so the check below reads only a table state sent after the
        // key.
        loc.replies.removeAllElements();
        key(RIGHT_SOFT);
        assertEquals(null, GameCore.currentScreen);
        assertTrue(guestReady(loc));
        loc.close();
    }
}
