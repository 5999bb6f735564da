/*
 * Checks that, at a table, the client lists the room's waiting players, and that an invitation
 * sent from that list reaches the other player as reply 67. The other player is a host.Peer that
 * joins room 0 before the client logs in. The busy status is then set from the same screen, and
 * closing it returns to the table.
 */
package app.game2;

import static app.game2.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlayersTest {
    @Before
    @After
    public void loginForm() {
        Phone.reset();
    }

    // at a table the room's waiting players are listed; one is invited, the player's status set (busy), the list closed
    @Test
    public void theWaitingPlayersAreListedInvitedAndTheStatusSet() throws Exception {
        // The peer sends 12 with room 0 and -1 and waits for reply 64, so it is already waiting in
        // the room when the client enters.
        Peer minh = new Peer("minh");
        minh.request().writeByte(0);
        minh.request().writeByte(-1);
        minh.send(12);
        minh.reply(64);
        TableTest.room("nga", 0);
        key(FIRE);
        BaseScene table = TableTest.table();
        key(RIGHT_SOFT);
        menu("Mời chơi");
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == Context.instance && GameCore.currentScreen == null;
            }
        });
        assertEquals(1, Context.instance.players.size());
        assertEquals("minh", ((Player) Context.instance.players.elementAt(0)).name);
        key(FIRE);
        assertEquals("Đã gửi lời mời đến minh", reply());
        key(RIGHT_SOFT);
        // The invitation carries 1 in its first byte, then a byte the test skips, and then the
        // inviting account's name.
        java.io.DataInputStream invitation = minh.reply(67);
        assertEquals(1, invitation.readByte());
        invitation.readByte();
        assertEquals("nga", invitation.readUTF());
        key(LEFT_SOFT);
        menu("Bận");
        assertEquals("Bạn đang ở trạng thái bận.", reply());
        key(RIGHT_SOFT);
        key(RIGHT_SOFT);
        assertSame(table, GameCore.screen);
        minh.close();
    }
}
