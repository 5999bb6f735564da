/*
 * Tests invitations both ways with two Peer clients: one at a table invites the user, who refuses
 * and then accepts, and the user then invites a waiting player from the player list and sets the
 * busy state. invite is used for both incoming invitations and returns once the user's invitation
 * menu is open.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlayersTest {
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    // the peer invites the user, whose invitation menu opens
    static void invite(Peer peer) throws Exception {
        // The invitation carries the user's id; frames(1) lets the menu settle before its items
        // are walked.
        peer.request().writeInt(GameMidlet.user.id);
        peer.send(17);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.visible;
            }
        });
        frames(1);
    }

    @Test
    public void invitationsAreAnsweredAndTheWaitingPlayersInvited() throws Exception {
        Peer kim = TableTest.peer("kim", 1, false);
        Peer minh = new Peer("minh");
        // The second client sends its request and waits for its answer before the user enters the
        // room; it is the one player the list later shows and the one invited.
        minh.request().writeByte(1);
        minh.request().writeByte(-1);
        minh.send(12);
        minh.reply(64);
        TableListScreen room = TableTest.room("lan", 1);
        invite(kim);
        menu("Không vào");
        // Refusing sends the inviter a text naming the user, and the user stays on the room's
        // table list.
        assertEquals("lan không nhận lời mời.", kim.reply(60).readUTF());
        assertTrue(room == Game.currentScreen);
        invite(kim);
        // Accepting seats the user at table 1 with the inviter, two seated players in all.
        menu("Vào bàn 1 với kim");
        TableTest.waitSeated(2);
        TableTest.table();
        menu("Sẵn sàng");
        waitFor(new Condition() {
            public boolean holds() {
                return ((Slot) BaseScreen.slots.elementAt(1)).ready;
            }
        });
        TableTest.table();
        menu("Mời chơi");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof PlayerListScreen && Game.currentDialog == null;
            }
        });
        PlayerListScreen list = (PlayerListScreen) Game.currentScreen;
        assertEquals(1, list.players.size());
        // The list's own 'Mời chơi' sends the invitation, which the invited client receives with 1
        // as its first byte.
        menu("Mời chơi");
        assertEquals("Đã gửi lời mời đến minh", dialogText());
        assertEquals(1, minh.reply(67).readByte());
        key(FIRE);
        // FIRE closes the sent message, 'Bận' answers with the busy text, and FIRE then RIGHT_SOFT
        // return to the table.
        menu("Bận");
        assertEquals("Bạn đang ở trạng thái bận.", reply());
        key(FIRE);
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen == TableScreen.current);
        kim.close();
        minh.close();
    }
}
