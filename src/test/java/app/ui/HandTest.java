/*
 * Plays one hand of two card games against a peer account. startHand logs in, opens the room at a
 * lobby place and enters its table. A peer then sits and gets ready, and the left soft key starts
 * the hand. Each test then acts on the dealt cards and checks the result and the player's money.
 */
package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HandTest {
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    // the player hosts table 1 of the room at that place in the lobby, a peer sits and is ready, the hand starts
    private static Peer startHand(String name, int place, String peerName) throws Exception {
        login(name, "pw");
        // Seven LEFT presses, then place RIGHT presses, as Driver.room does for place 6.
        for (int i = 0; i < 7; ++i) {
            key(LEFT);
        }
        for (int i = 0; i < place; ++i) {
            key(RIGHT);
        }
        key(FIRE);
        shown(MenuState.getInstance());
        key(FIRE);
        // The table screen that FIRE opens is taken from ReplyHandler and waited on before the
        // peer joins.
        final BaseScreen table = ReplyHandler.getInstance().screen;
        shown(table);
        Peer peer = new Peer(peerName);
        // Each of the peer's three requests starts with the same place byte as the player's room.
        peer.request().write(new byte[]{(byte) place, -1});
        peer.send(12);
        peer.request().write(new byte[]{(byte) place, 1, 0, 0});
        peer.send(16);
        peer.request().write(new byte[]{(byte) place, 1, 1});
        peer.send(24);
        // The hand is started with LEFT_SOFT only after the peer is the second player and ready.
        waitFor(new Condition() {
            public boolean holds() {
                return table.players.size() == 2 && ((Contact) table.players.elementAt(1)).ready;
            }
        });
        key(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return table.playing;
            }
        });
        frames(2);
        return peer;
    }

    private static void keys(int[] codes) {
        for (int i = 0; i < codes.length; ++i) {
            key(codes[i]);
        }
    }

    @Test
    public void binhCardsAreSwappedSentAndTheResultShown() throws Exception {
        Peer peer = startHand("quang", 6, "ron");
        BinhScreen board = BinhScreen.instance;
        assertEquals(13, board.cards.size());
        assertEquals("Xếp xong", board.leftCommand.label);
        byte first = ((SlotInfo) board.cards.elementAt(0)).id;
        byte fourth = ((SlotInfo) board.cards.elementAt(3)).id;
        // the front's A and the middle's 4 change places, then the middle's 5 and the back's 9: front and
        // middle sum more than the peer's (dealt A..K too), the back less
        keys(new int[]{FIRE, RIGHT, RIGHT, RIGHT, FIRE, RIGHT, FIRE, RIGHT, RIGHT, RIGHT, RIGHT, FIRE});
        // Tracing the keys: FIRE picks card 0, three RIGHTs and FIRE swap it with card 3, which
        // these asserts check. One RIGHT and FIRE then pick card 4, and four RIGHTs and FIRE swap
        // it with card 8.
        assertEquals(fourth, ((SlotInfo) board.cards.elementAt(0)).id);
        assertEquals(first, ((SlotInfo) board.cards.elementAt(3)).id);
        // LEFT_SOFT sends the arrangement, and the board stops playing.
        key(LEFT_SOFT);
        assertFalse(board.playing);
        // The peer skips the first byte of reply 100, then sends back the 13 card bytes it read
        // there after the bytes 6 and 1, as request 21.
        DataInputStream deal = peer.reply(100);
        deal.readByte();
        peer.request().write(new byte[]{6, 1});
        for (int i = 0; i < 13; ++i) {
            peer.request().writeByte(deal.readByte());
        }
        peer.send(21);
        waitFor(new Condition() {
            public boolean holds() {
                return ResultBoard.instance != null && Game.currentDialog == ResultBoard.instance;
            }
        });
        RankEntry mine = (RankEntry) ResultBoard.instance.results.elementAt(0);
        assertEquals("quang", mine.name);
        assertEquals(1, mine.type);
        // A score of 1000 added to the starting 100000 gives the 101000 checked next.
        assertEquals(1000, mine.score);
        assertEquals(101000, GameMidlet.player.money);
        // FIRE closes the result board and leaves the board with no dialog.
        key(FIRE);
        assertSame(board, Game.currentScreen);
        assertEquals(null, Game.currentDialog);
        peer.close();
    }

    @Test
    public void caoCardsAreTurnedThenTheAmountsApplied() throws Exception {
        Peer peer = startHand("sen", 5, "tai");
        CaoScreen table = CaoScreen.instance;
        assertEquals(3, table.slots[0].size());
        // One of the three cards is shown; each FIRE turns one more, and the second FIRE ends the
        // hand.
        assertEquals(1, table.shown);
        key(FIRE);
        assertEquals(2, table.shown);
        key(FIRE);
        assertFalse(table.playing);
        // The player's money becomes the starting 100000 plus the first amount.
        assertEquals(100000 + table.amounts[0], GameMidlet.player.money);
        assertEquals(2, Game.effects.size());
        peer.close();
    }
}
