/*
 * Checks how the app answers a seat invitation from another account. A peer is seated at a table,
 * the app's player opens that game's room, and each invitation from the peer raises a menu whose
 * three choices are tried in turn.
 */
package app.game2;

import static app.game2.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SeatTest {
    /**
     * JUnit runs this both before and after every test, so each test starts and ends with
     * Phone.reset().
     */
    @Before
    @After
    public void loginForm() {
        Phone.reset();
    }

    // a peer seated at that table of the game's room
    static Peer seated(String name, int game, int table) throws Exception {
        Peer peer = new Peer(name);
        peer.request().writeByte(game);
        peer.request().writeByte(-1);
        peer.send(12);
        peer.request().writeByte(game);
        peer.request().writeByte(table);
        peer.request().writeUTF("");
        peer.send(16);
        // Waits for reply 65 so the caller goes on only after the server has answered the seating
        // request.
        peer.reply(65);
        return peer;
    }

    private static void invite(Peer peer) throws Exception {
        // The peer addresses the app's own player by its id.
        peer.request().writeInt(GameMidlet.localPlayer.id);
        peer.send(17);
        // Waits for the menu the invitation raises, then lets one more frame pass before the
        // caller picks an item.
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.menu.active;
            }
        });
        frames(1);
    }

    // the server offers a seat: declining and leaving it tell the inviter, going seats the player there
    @Test
    public void aSeatOfferedIsDeclinedLeftOrTaken() throws Exception {
        Peer kim = seated("kim", 0, 1);
        TableTest.room("lan", 0);
        // The invitation is sent again before each choice because every choice closes the menu.
        invite(kim);
        menu("Không vào");
        assertEquals("lan không nhận lời mời.", kim.reply(60).readUTF());
        invite(kim);
        menu("Rời lời mời");
        assertEquals("lan đã rời lời mời.", kim.reply(60).readUTF());
        // After leaving the invitation the app is back in its room with nothing over it.
        assertSame(PlayerSession.getInstance(), TableTest.roomShown());
        invite(kim);
        menu("Vào bàn 1 với kim");
        assertSame(TienLenRoomScene.instance, TableTest.table());
        assertEquals(1, BaseScene.tableId);
        // Two players: kim, who was already there, and lan.
        assertEquals(2, BaseScene.players.size());
        kim.close();
    }
}
