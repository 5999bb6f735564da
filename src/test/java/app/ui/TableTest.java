/*
 * Tests the table screen, using host.Peer objects as the other clients: each writes raw request
 * bytes and then sends them with a message type. The game side is watched through table.players,
 * the soft-key labels and betMoney, always by polling. The host test covers seating, readiness,
 * starting, a guest leaving, betting and leaving; the guest test toggles ready; the third test
 * declines and then accepts an invitation.
 */
package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TableTest {
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    /**
     * Peer messages are handled on the game's thread, so the seat count is polled rather than
     * asserted.
     */
    private static void seated(final BaseScreen table, final int count) {
        waitFor(new Condition() {
            public boolean holds() {
                return table.players.size() == count;
            }
        });
    }

    @Test
    public void hostSeesPlayersComeReadyAndLeaveStartsAndLeaves() throws Exception {
        login("kim", "pw1");
        MenuState room = room();
        key(FIRE);
        // The joined table is the screen ReplyHandler holds; shown() waits until it is current.
        final BaseScreen table = ReplyHandler.getInstance().screen;
        shown(table);
        // The player who opened the table owns it, so the left soft key starts the hand and the
        // right one leaves.
        assertEquals(GameMidlet.player.id, table.ownerId);
        assertEquals("Bắt đầu", table.leftCommand.label);
        assertEquals("Rời bàn", table.rightCommand.label);
        Peer leo = new Peer("leo");
        // Two requests from leo seat him second at this table.
        leo.request().write(new byte[]{6, -1});
        leo.send(12);
        leo.request().write(new byte[]{6, 1, 0, 0});
        leo.send(16);
        seated(table, 2);
        assertEquals("leo", ((Contact) table.players.elementAt(1)).name);
        // Starting while the guest is not ready is refused with a reply, which FIRE dismisses.
        key(LEFT_SOFT);
        assertEquals("Chưa đủ người sẵn sàng.", reply());
        key(FIRE);
        // After leo's next request the second contact is ready, and starting again leads to
        // lastMessage 100.
        leo.request().write(new byte[]{6, 1, 1});
        leo.send(24);
        waitFor(new Condition() {
            public boolean holds() {
                return table.players.size() == 2 && ((Contact) table.players.elementAt(1)).ready;
            }
        });
        key(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.lastMessage == 100;
            }
        });
        // leo's last request removes him, so the count drops back to 1.
        leo.request().write(new byte[]{6});
        leo.send(29);
        seated(table, 1);
        leo.close();
        key(FIRE);
        menu("Đặt cược");
        // A 99,999,999 bet exceeds the 100,000 balance and is refused.
        type("99999999");
        key(RIGHT_SOFT);
        assertTrue(reply().startsWith("Bạn chỉ có 100.000"));
        key(FIRE);
        key(FIRE);
        menu("Đặt cược");
        type("500");
        key(RIGHT_SOFT);
        // A 500 bet sets the pot to 500 and the balance to 100000 − 500 = 99500; the preset 1,000
        // bet then raises the pot to 1500.
        pot(table, 500);
        assertEquals(99500, GameMidlet.player.money);
        key(FIRE);
        menu("Cược 1.000");
        pot(table, 1500);
        // RIGHT_SOFT leaves the table and the room becomes current again.
        key(RIGHT_SOFT);
        shown(room);
    }

    @Test
    public void guestTogglesReady() throws Exception {
        // max's table is set up before nam logs in; nam then picks the second table and joins with
        // password 123.
        Peer max = new Peer("max");
        max.request().write(new byte[]{6, -1});
        max.send(12);
        max.request().write(new byte[]{6, 2, 0, 3, '1', '2', '3'});
        max.send(16);
        login("nam", "pw2");
        room();
        key(DOWN);
        key(FIRE);
        type("123");
        key(RIGHT_SOFT);
        final BaseScreen table = ReplyHandler.getInstance().screen;
        shown(table);
        // As a guest the left soft key toggles between "Sẵn sàng" and "Không s.sàng" with each
        // round trip to the server.
        assertEquals("Sẵn sàng", table.leftCommand.label);
        key(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return "Không s.sàng".equals(table.leftCommand.label);
            }
        });
        key(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return "Sẵn sàng".equals(table.leftCommand.label);
            }
        });
        max.close();
    }

    @Test
    public void invitationDeclinedThenTaken() throws Exception {
        login("oanh", "pw3");
        room();
        Peer phu = new Peer("phu");
        phu.request().write(new byte[]{6, -1});
        phu.send(12);
        phu.request().write(new byte[]{6, 1, 0, 0});
        phu.send(16);
        int id = GameMidlet.player.id;
        // The player id is split into four bytes, most significant first; for example id 261
        // (0x105) gives 0, 0, 1, 5.
        byte[] invite = {(byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id};
        phu.request().write(invite);
        phu.send(17);
        // The first invitation is declined with "Không vào"; the second is accepted, and the
        // resulting table has both players.
        invited();
        menu("Không vào");
        phu.request().write(invite);
        phu.send(17);
        invited();
        menu("Vào bàn 1 với phu");
        BaseScreen table = ReplyHandler.getInstance().screen;
        shown(table);
        assertEquals(2, table.players.size());
        phu.close();
    }

    private static void invited() {
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.active;
            }
        });
        // One extra frame passes after the menu turns active, before menu() acts on it.
        frames(1);
    }

    private static void pot(final BaseScreen table, final int amount) {
        waitFor(new Condition() {
            public boolean holds() {
                return table.betMoney == amount;
            }
        });
    }
}
