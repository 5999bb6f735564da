/*
 * Plays one hand of two card games against a Peer seated at the same table, using TableTest's room
 * and table helpers: one test swaps two cards, sends both arrangements and reads the result panel,
 * the other reveals the hands and checks the money. Both start each player at 100000 and check
 * that what one side wins the other loses.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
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

    /**
     * Card value of the sprite at that index of the arrange screen, read to see where cards moved.
     */
    static byte value(int card) {
        return ((Sprite) ArrangeScreen.instance.sprites.elementAt(card)).value;
    }

    @Test
    public void binhSwapsTwoPickedCardsSendsTheArrangementAndShowsTheResult() throws Exception {
        TableTest.room("quan", 6);
        key(FIRE);
        TableTest.table();
        Peer rang = TableTest.peer("rang", 6, true);
        key(FIRE);
        waitFor(TableTest.shows(ArrangeScreen.instance));
        byte first = value(1);
        byte second = value(2);
        // Each RIGHT moves the cursor one card and FIRE picks it; the second pick swaps the two,
        // so cards 1 and 2 trade values.
        key(RIGHT);
        key(FIRE);
        key(RIGHT);
        key(FIRE);
        assertEquals(second, value(1));
        assertEquals(first, value(2));
        // The peer reads the hand it was dealt, one leading byte skipped and then 13 card bytes,
        // and sends those same cards back as its arrangement.
        DataInputStream dealt = rang.reply(100);
        dealt.readByte();
        byte[] cards = new byte[13];
        dealt.readFully(cards);
        rang.request().writeByte(6);
        rang.request().writeByte(1);
        rang.request().write(cards);
        rang.send(21);
        // LEFT_SOFT sends the user's arrangement; the result panel appears once the server has
        // both.
        key(LEFT_SOFT);
        // the handler makes the panel when the result comes: taken from the dialog, not made here too
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentDialog instanceof ResultPanel;
            }
        });
        ResultPanel panel = (ResultPanel) Game.currentDialog;
        // Two rows, the user's first; the user's money is the starting 100000 plus that row's
        // change, and the two outcomes are opposite.
        assertEquals(2, panel.results.size());
        PlayerResult mine = (PlayerResult) panel.results.elementAt(0);
        assertEquals("quan", mine.name);
        assertEquals(100000 + mine.moneyChange, GameMidlet.user.money);
        assertEquals(-mine.outcome, ((PlayerResult) panel.results.elementAt(1)).outcome);
        // each row asks for its seated player's avatar (39), kept in RMS under the player's id
        final int[] ids = {GameMidlet.user.id, ((Slot) BaseScreen.slots.elementAt(1)).id};
        waitFor(new Condition() {
            public boolean holds() {
                return Storage.load("1on" + ids[0] + "va1") != null && Storage.load("1on" + ids[1] + "va1") != null;
            }
        });
        // FIRE closes the panel and returns to the table screen.
        key(FIRE);
        waitFor(TableTest.shows(TableScreen.current));
        rang.close();
    }

    @Test
    public void caoRevealsTheCardsThenTheMoney() throws Exception {
        TableTest.room("sau", 5);
        key(FIRE);
        TableTest.table();
        Peer tam = TableTest.peer("tam", 5, true);
        key(FIRE);
        final ResultScreen cao = ResultScreen.instance;
        waitFor(TableTest.shows(cao));
        assertEquals("Lật bài", cao.centerButton.label);
        // Before the reveal the first card of the user's hand is shown and the third is still
        // hidden.
        assertEquals(1, ((Sprite) cao.hands[0].elementAt(0)).visible);
        assertEquals(0, ((Sprite) cao.hands[0].elementAt(2)).visible);
        // Two FIRE presses reveal the cards; the wait ends when the center button becomes the
        // finished command, and one more frame lets the opponent's third card show.
        key(FIRE);
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return cao.centerButton == cao.finishedCommand;
            }
        });
        frames(1);
        assertEquals(1, ((Sprite) cao.hands[1].elementAt(2)).visible);
        // The user's gain or loss appears in slot 0 and the opposite amount in slot 1, both
        // measured from 100000.
        int change = GameMidlet.user.money - 100000;
        assertEquals(change, ((Slot) BaseScreen.slots.elementAt(0)).money - 100000);
        assertEquals(-change, ((Slot) BaseScreen.slots.elementAt(1)).money - 100000);
        key(FIRE);
        assertSame(TableScreen.current, Game.currentScreen);
        tam.close();
    }
}
