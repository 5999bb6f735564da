/*
 * Drives the app.game client through Driver's keys, from the login form to a room's table list and
 * then a table. A host.Peer plays the second account by sending numbered requests and waiting for
 * numbered replies. The client's side is checked by polling the static screen and slot state.
 * room(), table() and peer() are meant to be called in that order. The player takes slot 0 before
 * the peer arrives, so the peer is expected in slot 1.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TableTest {
    /**
     * Runs both before and after every test, so each test starts from Driver.reset and leaves no
     * table behind for the next one.
     */
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    /**
     * True only when that panel is current and no dialog covers it. This is used after keys that
     * change screens, because a dialog can briefly sit over the new screen.
     */
    static Condition shows(final Panel screen) {
        return new Condition() {
            public boolean holds() {
                return Game.currentScreen == screen && Game.currentDialog == null;
            }
        };
    }

    // logs in and opens the room of the lobby's game at that place (1 Phỏm, 5 Cào, 6 Binh)
    static TableListScreen room(String name, int game) {
        login(name, "pw");
        // Each RIGHT moves the lobby cursor one place from its starting item, so game 6 takes six
        // presses.
        for (int i = 0; i < game; ++i) {
            key(RIGHT);
        }
        key(FIRE);
        waitFor(shows(TableListScreen.instance));
        return TableListScreen.instance;
    }

    static BaseScreen table() {
        waitFor(shows(TableScreen.current));
        return TableScreen.current;
    }

    /**
     * Counts the slots whose id is not -1, where -1 marks an empty seat. For example, ids {7, 12,
     * -1, -1} give 2.
     */
    static int seated() {
        int count = 0;
        for (int i = 0; i < BaseScreen.slots.size(); ++i) {
            count += ((Slot) BaseScreen.slots.elementAt(i)).id != -1 ? 1 : 0;
        }
        return count;
    }

    static void waitSeated(final int count) {
        waitFor(new Condition() {
            public boolean holds() {
                return seated() == count;
            }
        });
    }

    // a second player at table 1 of that room, ready when asked
    static Peer peer(String name, int room, boolean ready) throws Exception {
        // The peer sends 12 with the room and -1 and waits for reply 64. It then sends 16 for
        // table 1 with an empty password and waits for reply 65. Each reply is awaited, so the
        // next request is not sent before the server has answered the one before.
        Peer peer = new Peer(name);
        peer.request().writeByte(room);
        peer.request().writeByte(-1);
        peer.send(12);
        peer.reply(64);
        peer.request().writeByte(room);
        peer.request().writeByte(1);
        peer.request().writeUTF("");
        peer.send(16);
        peer.reply(65);
        if (ready) {
            peer.request().writeByte(room);
            peer.request().writeByte(1);
            peer.request().writeBoolean(true);
            peer.send(24);
            // The ready request is only sent, so the test waits until the client's slot 1 shows
            // the flag before returning.
            waitFor(new Condition() {
                public boolean holds() {
                    return ((Slot) BaseScreen.slots.elementAt(1)).ready;
                }
            });
        }
        return peer;
    }

    @Test
    public void aLockedTableTakesItsTypedPasswordAnOpenOneNone() {
        TableListScreen room = room("ivan", 6);
        assertEquals(6, room.roomId);
        // The second table is locked: FIRE opens the input dialog, and a wrong password ("12")
        // gives a refusal naming table 2, after which the list is shown again.
        key(DOWN);
        key(FIRE);
        assertSame(Game.inputDialog, Game.currentDialog);
        type("12");
        key(RIGHT_SOFT);
        assertEquals("Sai mật khẩu bàn 2.", reply());
        key(FIRE);
        assertSame(room, Game.currentScreen);
        // The first table is open, so FIRE enters it with no dialog and the player is its only
        // occupant.
        key(UP);
        key(FIRE);
        table();
        assertEquals(1, BaseScreen.tableId);
        assertEquals(1, seated());
        menu("Rời bàn");
        waitFor(shows(room));
        // Typing "123" into the locked table's dialog is accepted, and the player lands at table
        // id 2.
        key(DOWN);
        key(FIRE);
        type("123");
        key(RIGHT_SOFT);
        table();
        assertEquals(2, BaseScreen.tableId);
        menu("Rời bàn");
        waitFor(shows(room));
        // The left soft key keeps the player in the room and shows two tables; the right soft key
        // goes back to the lobby.
        key(LEFT_SOFT);
        waitFor(shows(room));
        assertEquals(2, room.tables.size());
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen instanceof MainMenu);
        // Xì dách, a two-player game, sits at DuelScreen
        for (int i = 0; i < 2; ++i) {
            key(LEFT);
        }
        key(FIRE);
        waitFor(shows(room));
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen == DuelScreen.instance && DuelScreen.instance.centerButton == DuelScreen.instance.startCommand;
            }
        });
    }

    @Test
    public void atATablePlayersComeReadyStartBetAndLeave() throws Exception {
        room("oanh", 1);
        key(FIRE);
        final BaseScreen table = table();
        // The peer arrives ready, so the host's centre button becomes the start command.
        Peer phuc = peer("phuc", 1, true);
        assertEquals(2, seated());
        assertEquals("Bắt đầu", table.centerButton.label);
        key(FIRE);
        assertEquals("Ván mới bắt đầu.", reply());
        key(FIRE);
        menu("Đặt cược");
        // This amount is larger than the 100.000 balance, so it is refused with a dialog and
        // nothing is bet.
        type("999999");
        key(RIGHT_SOFT);
        assertEquals("Bạn chỉ có 100.000 xu. Bạn chỉ có thể đặt tối đa được bao nhiêu đây.", dialogText());
        key(FIRE);
        // The preset bet takes the 100000 balance down to 99000 and sets the table's bet to 1000.
        menu("Cược 1.000");
        waitFor(new Condition() {
            public boolean holds() {
                return GameMidlet.user.money == 99000 && table.betAmount == 1000;
            }
        });
        // Changing seat moves the player's own id into slot 1.
        menu("Đổi chỗ");
        waitFor(new Condition() {
            public boolean holds() {
                return ((Slot) BaseScreen.slots.elementAt(1)).id == GameMidlet.user.id;
            }
        });
        // The peer sends 29 with room 1 and leaves, so the count drops from 2 to 1 before the
        // player leaves too.
        phuc.request().writeByte(1);
        phuc.send(29);
        waitSeated(1);
        menu("Rời bàn");
        waitFor(shows(TableListScreen.instance));
        phuc.close();
    }
}
