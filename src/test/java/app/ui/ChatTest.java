package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Chat at a table of the Binh room, with a peer connection at the other end.
 */
public class ChatTest {
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    // the player sits at table 1 of the Binh room; the peer enters the room, and sits too if asked
    private static Peer table(String name, String peerName, boolean sits) throws Exception {
        // made here, before a reply's thread makes second ones
        ScreenManager.getInstance();
        Overlay.getInstance();
        ScoreOverlay.getInstance();
        login(name, "pw");
        room();
        key(FIRE);
        // The table is taken from the reply handler before it shows, so the wait below knows which
        // screen to expect.
        final BaseScreen table = ReplyHandler.getInstance().screen;
        shown(table);
        Peer peer = new Peer(peerName);
        peer.request().write(new byte[]{6, -1});
        peer.send(12);
        peer.reply(64);
        if (sits) {
            peer.request().write(new byte[]{6, 1, 0, 0});
            peer.send(16);
            waitFor(new Condition() {
                public boolean holds() {
                    // The peer's seat has arrived once the table lists two players.
                    return table.players.size() == 2;
                }
            });
        }
        return peer;
    }

    /**
     * Skips the packet's leading int, then rebuilds "name: text" from the two strings that follow.
     */
    private static String text(DataInputStream line) throws Exception {
        line.readInt();
        return line.readUTF() + ": " + line.readUTF();
    }

    private static Condition lastLine(final int tab, final String text) {
        return new Condition() {
            public boolean holds() {
                ChatBox box = ScreenManager.getInstance().getTab(tab);
                // Only the newest line of the tab is compared, so earlier lines don't matter.
                return box.lines.size() > 0 && text.equals(box.lines.lastElement());
            }
        };
    }

    @Test
    public void theRoomsWaitingPlayersAreListedInvitedAndMessaged() throws Exception {
        Peer yen = table("vinh", "yen", false);
        key(FIRE);
        menu("Mời chơi");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof Controller;
            }
        });
        Controller list = (Controller) Game.currentScreen;
        assertEquals(1, list.contacts.size());
        assertEquals("yen", ((Contact) list.contacts.elementAt(0)).name);
        key(FIRE);
        assertEquals("Đã gửi lời mời đến yen", reply());
        assertEquals(1, yen.reply(67).readByte());
        key(FIRE);
        // The chat field is cleared first because it can still hold an earlier line.
        Game.chatInput.textField.setText("");
        type("chao yen");
        key(LEFT_SOFT);
        menu("Nhắn tin");
        assertEquals("vinh: chao yen", text(yen.reply(71)));
        // a private message leaves nothing in the table's chat line
        assertEquals("", Game.chatInput.textField.getText());
        key(FIRE);
        // A message sent to the player's own id lands in tab 1; the table's lines, sent with -1,
        // land in tab 0.
        yen.request().writeInt(GameMidlet.player.id);
        yen.request().writeUTF("chao vinh");
        yen.send(18);
        waitFor(new Condition() {
            public boolean holds() {
                return Overlay.getInstance().text.endsWith("yen: chao vinh");
            }
        });
        // One more frame lets the chat box and layers catch up with the overlay's text.
        frames(1);
        assertTrue(lastLine(1, "yen: chao vinh").holds());
        assertTrue(Game.layers.contains(Overlay.getInstance()));
        yen.close();
    }

    @Test
    public void chatLinesReachTheTableOnePerThreeSecondsAndAreCounted() throws Exception {
        Peer vy = table("thu", "vy", true);
        key(FIRE);
        menu("Chat");
        Game.chatInput.textField.setText("");
        type("xin chao");
        key(LEFT_SOFT);
        assertEquals("thu: xin chao", text(vy.reply(70)));
        waitFor(lastLine(0, "thu: xin chao"));
        assertEquals(null, Game.currentDialog);
        key(FIRE);
        menu("Chat");
        type("khoe khong");
        key(LEFT_SOFT);
        // A second line within three seconds is held back and the chat input stays open; after the
        // wait it goes out.
        assertSame(Game.chatInput, Game.currentDialog);
        Thread.sleep(3000);
        key(LEFT_SOFT);
        assertEquals("thu: khoe khong", text(vy.reply(70)));
        // Read before the peer's line, so the wait needs exactly one more unread message.
        final int unread = ScoreOverlay.getInstance().count;
        vy.request().writeInt(-1);
        vy.request().writeUTF("~2");
        vy.send(18);
        waitFor(new Condition() {
            public boolean holds() {
                return ScoreOverlay.getInstance().count == unread + 1;
            }
        });
        frames(1);
        assertTrue(lastLine(0, "vy: ~2").holds());
        assertTrue(Game.layers.contains(ScoreOverlay.getInstance()));
        key(FIRE);
        menu("Tin nhắn");
        assertSame(ScreenManager.getInstance(), Game.currentScreen);
        // Opening the messages resets the unread count to 0 and removes its overlay.
        assertEquals(0, ScoreOverlay.getInstance().count);
        assertFalse(Game.layers.contains(ScoreOverlay.getInstance()));
        // "Bạn chơi" opens its player list, whose "Đóng" comes back to the chat
        key(LEFT_SOFT);
        assertTrue(Game.currentScreen instanceof Controller);
        key(RIGHT_SOFT);
        assertSame(ScreenManager.getInstance(), Game.currentScreen);
        key(RIGHT_SOFT);
        vy.close();
    }

    @Test
    public void anEmptyChatLineMakesNoBubble() throws Exception {
        Peer hoa = table("tam", "hoa", true);
        key(FIRE);
        menu("Chat");
        Game.chatInput.textField.setText("");
        key(LEFT_SOFT);
        // An empty line is still sent as "tam: ", yet no PopupMenu layer may follow it.
        assertEquals("tam: ", text(hoa.reply(70)));
        hoa.close();
        waitFor(lastLine(0, "tam: "));
        frames(2);
        // The layers are read while holding Game.state, so the engine can't change them during the
        // loop.
        synchronized (Game.state) {
            for (int i = 0; i < Game.layers.size(); ++i) {
                assertFalse(Game.layers.elementAt(i) instanceof PopupMenu);
            }
        }
    }

    @Test
    public void emoticonsAreChosenFromTheGrid() throws Exception {
        Peer xuan = table("uyen", "xuan", true);
        // The selection is static, so it is reset; two RIGHTs then pick index 2, which is sent as
        // classNames[2].
        EmoticonPicker.selected = 0;
        key(FIRE);
        menu("Biểu tượng");
        assertSame(EmoticonPicker.instance, Game.currentScreen);
        key(RIGHT);
        key(RIGHT);
        key(LEFT_SOFT);
        assertEquals("uyen: " + Strings.classNames[2], text(xuan.reply(70)));
        assertTrue(Game.currentScreen instanceof BaseScreen);
        key(FIRE);
        menu("Biểu tượng");
        // RIGHT_SOFT leaves the grid without sending anything.
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen instanceof BaseScreen);
        xuan.close();
    }

    @Test
    public void aLineEndingInAColonIsKept() {
        // A line ending in a colon must come back whole, not cut at the colon.
        ChatBox box = new ChatBox("t", 0, null, null, false);
        box.addMessage("a:");
        assertEquals("a:", box.lastLine);
    }
}
