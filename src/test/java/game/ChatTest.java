/*
 * Tests chat, emoticons and private messages at a table, with a Peer as the other player. table()
 * seats the player at table 1 of room 4 and waits until the peer sits beside. text() reads a chat
 * payload: it skips an int and joins two UTF strings as "name: text". lastLine() polls the last
 * line of one chat tab, icon() reads BubblePopup's icon field by reflection, and
 * ScoreOverlay.getInstance().score holds the unread count.
 */
package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChatTest {
    @Before
    @After
    public void reset() {
        Host.reset();
    }

    // the player sits at table 1 of room 4, then the peer sits beside
    private static Peer table(String name, String peerName) throws Exception {
        TableTest.room(name, 4);
        Host.key(FIRE);
        TableTest.table();
        Peer peer = TableTest.peer(peerName, 4, 1);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return TableTest.seated() == 2;
            }
        });
        return peer;
    }

    private static String text(DataInputStream line) throws Exception {
        // The leading int is read only to reach the two strings.
        line.readInt();
        return line.readUTF() + ": " + line.readUTF();
    }

    private static Host.Condition lastLine(final int tab, final String text) {
        return new Host.Condition() {
            public boolean holds() {
                MessageBox box = GameCore.chat.getBox(tab);
                // The size check comes first, because lastElement() throws on an empty Vector.
                return box.lines.size() > 0 && text.equals(box.lines.lastElement());
            }
        };
    }

    private static int icon(BubblePopup bubble) throws Exception {
        java.lang.reflect.Field icon = BubblePopup.class.getDeclaredField("icon");
        // setAccessible lets the test read the field whatever its access modifier.
        icon.setAccessible(true);
        return icon.getInt(bubble);
    }

    @Test
    public void chatLinesReachTheTableOnePerThreeSeconds() throws Exception {
        Peer vy = table("thu", "vy");
        Host.key(FIRE);
        Host.menu("Chat");
        Host.key(FIRE);
        Host.type("xin chao");
        Host.key(LEFT_SOFT);
        // The first line goes out at once as message 70 and the input closes.
        assertEquals("thu: xin chao", text(vy.reply(70)));
        Host.waitFor(lastLine(0, "thu: xin chao"));
        assertFalse(GameCore.chatInput.visible);
        Host.key(FIRE);
        Host.menu("Chat");
        // A second line within three seconds is held back: the input stays open and keeps its
        // text, and only the retry after the 3000 ms sleep is sent.
        Host.type("khoe khong");
        Host.key(LEFT_SOFT);
        assertTrue(GameCore.chatInput.visible);
        assertEquals("khoe khong", GameCore.chatInput.panel.getText());
        Thread.sleep(3000);
        Host.key(LEFT_SOFT);
        assertEquals("thu: khoe khong", text(vy.reply(70)));
        final int unread = ScoreOverlay.getInstance().score;
        // An int of -1 marks table chat; "~2" appears in tab 0, adds one to the unread count after
        // a frame and shows a bubble with icon 1, just as "~3" gives icon 2 below.
        vy.request().writeInt(-1);
        vy.request().writeUTF("~2");
        vy.send(18);
        Host.waitFor(lastLine(0, "vy: ~2"));
        Host.frames(1);
        assertEquals(unread + 1, ScoreOverlay.getInstance().score);
        boolean animated = false;
        // The overlays are scanned under GameCore.instance so the game thread cannot change the
        // Vector mid-loop.
        synchronized (GameCore.instance) {
            for (int i = 0; i < GameCore.overlays.size(); ++i) {
                animated |= GameCore.overlays.elementAt(i) instanceof BubblePopup && icon((BubblePopup) GameCore.overlays.elementAt(i)) == 1;
            }
        }
        assertTrue(animated);
        Host.key(FIRE);
        // Opening the messages screen clears the unread count and removes the score overlay.
        Host.menu("Tin nhắn");
        assertSame(GameCore.chat, GameCore.currentScreen);
        assertEquals(0, ScoreOverlay.getInstance().score);
        assertFalse(GameCore.overlays.contains(ScoreOverlay.getInstance()));
        vy.close();
    }

    @Test
    public void emoticonsAreChosenFromTheGrid() throws Exception {
        Peer xuan = table("uyen", "xuan");
        // The static selection is reset to 0 so this test does not depend on an earlier one.
        EmoticonPicker.selected = 0;
        Host.key(FIRE);
        Host.menu("Biểu tượng");
        assertSame(EmoticonPicker.instance, GameCore.currentScreen);
        Host.key(RIGHT);
        Host.key(RIGHT);
        Host.key(LEFT_SOFT);
        // Two RIGHTs from 0 select emoticon 2; the picker reopens on 2, and one DOWN gives 7, so
        // each grid row holds 5.
        assertEquals("uyen: " + Labels.emoticons[2], text(xuan.reply(70)));
        assertTrue(GameCore.currentScreen instanceof BaseScreen);
        Host.key(FIRE);
        Host.menu("Biểu tượng");
        Host.key(DOWN);
        Host.key(LEFT_SOFT);
        assertEquals("uyen: " + Labels.emoticons[7], text(xuan.reply(70)));
        Host.key(FIRE);
        Host.menu("Biểu tượng");
        // RIGHT_SOFT closes the picker without sending and returns to the table.
        Host.key(RIGHT_SOFT);
        assertTrue(GameCore.currentScreen instanceof BaseScreen);
        xuan.close();
    }

    @Test
    public void privateMessagesGoBothWaysWithTheirNotices() throws Exception {
        // yen waits at table 0 before vinh logs in, so yen appears in the invite list.
        Peer yen = TableTest.peer("yen", 4, 0);
        TableTest.room("vinh", 4);
        Host.key(FIRE);
        TableTest.table();
        Host.key(FIRE);
        Host.menu("Mời chơi");
        Host.waitFor(Host.screen(InviteList.class));
        // The chat input is shared across tests, so it is cleared before typing.
        GameCore.chatInput.panel.setText("");
        Host.type("chao yen");
        Host.key(LEFT_SOFT);
        // A private message goes out as message 71; "Nhắn hình động" sends the same text with a
        // "~" prefix.
        Host.menu("Nhắn tin");
        assertEquals("Đã gửi tin nhắn", Host.dialogText());
        assertEquals("vinh: chao yen", text(yen.reply(71)));
        Host.key(FIRE);
        Host.key(LEFT_SOFT);
        Host.menu("Nhắn hình động");
        assertEquals("vinh: ~chao yen", text(yen.reply(71)));
        Host.key(FIRE);
        int unread = ScoreOverlay.getInstance().score;
        // Addressed to the player's own id instead of -1, these 30 messages land in tab 1, raise a
        // Toast and add 30 to the unread count.
        for (int i = 0; i < 30; ++i) {
            yen.request().writeInt(GameMidlet.player.id);
            yen.request().writeUTF("tin " + i);
            yen.send(18);
        }
        Host.waitFor(lastLine(1, "yen: tin 29"));
        Host.frames(1);
        assertTrue(GameCore.overlays.contains(Toast.getInstance()));
        assertEquals(unread + 30, ScoreOverlay.getInstance().score);
        Host.key(RIGHT_SOFT);
        Host.key(FIRE);
        Host.menu("Tin nhắn");
        // RIGHT switches to tab 1; opening the messages screen has cleared the unread count.
        Host.key(RIGHT);
        assertEquals(1, GameCore.chat.currentTab);
        assertFalse(ProgressBar.hidden);
        assertEquals(0, ScoreOverlay.getInstance().score);
        yen.close();
    }

    @Test
    public void theChatInputTakesFortyCharacters() {
        TextField field = GameCore.chatInput.panel;
        field.setText("");
        // 45 keystrokes cycle through 'a'..'z' by i % 26, and only 40 characters are kept.
        for (int i = 0; i < 45; ++i) {
            field.keyPressed('a' + i % 26);
        }
        TextField.focused = false;
        assertEquals(40, field.getText().length());
        field.setText("");
    }

    @Test
    public void aTildeCodeAnimatesTheBubble() throws Exception {
        BubblePopup bubble = new BubblePopup();
        bubble.setText("~3");
        // "~3" gives icon 2, while a plain "3" leaves it at -1 and no animation runs.
        assertEquals(2, icon(bubble));
        bubble = new BubblePopup();
        bubble.setText("3");
        assertEquals(-1, icon(bubble));
    }
}
