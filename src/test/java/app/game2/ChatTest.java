package app.game2;

import static app.game2.Phone.*;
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
    public void loginForm() {
        // The chat dialog, the unread count and the screen list are shared state, so they are
        // reset on both sides of every test.
        Phone.reset();
    }

    /**
     * A line starts with an int that is skipped, then holds the name and the text.
     */
    private static String text(DataInputStream line) throws Exception {
        line.readInt();
        return line.readUTF() + ": " + line.readUTF();
    }

    private static Condition lastLine(final int tab, final String text) {
        return new Condition() {
            public boolean holds() {
                ChatPanel panel = ChatScreen.getInstance().getPanel(tab);
                return panel.lines.size() > 0 && text.equals(panel.lines.lastElement());
            }
        };
    }

    /**
     * iconIndex is private, so it is read by reflection.
     */
    private static int icon(ArrowPopup bubble) throws Exception {
        java.lang.reflect.Field icon = ArrowPopup.class.getDeclaredField("iconIndex");
        icon.setAccessible(true);
        return icon.getInt(bubble);
    }

    // a line typed at the table reaches it, the next only 3 s later; a peer's emoticon code animates over its
    // seat and counts unread until the chat is opened
    @Test
    public void chatLinesReachTheTableOnePerThreeSeconds() throws Exception {
        TableTest.room("thu", 4);
        key(FIRE);
        TableTest.table();
        Peer vy = SeatTest.seated("vy", 4, 1);
        type("xin chao");
        key(LEFT_SOFT);
        assertEquals("thu: xin chao", text(vy.reply(70)));
        waitFor(lastLine(0, "thu: xin chao"));
        // The first line is sent at once and opens no dialog.
        assertFalse(ChatDialog.getInstance().isOpen);
        type("khoe khong");
        key(LEFT_SOFT);
        // A second line within 3 s is held in the open chat dialog instead of being sent.
        assertTrue(ChatDialog.getInstance().isOpen);
        assertEquals("khoe khong", ChatDialog.getInstance().panel.getText());
        // After 3 s the held text goes out on the next left soft.
        Thread.sleep(3000);
        key(LEFT_SOFT);
        assertEquals("thu: khoe khong", text(vy.reply(70)));
        int unread = InfoOverlay.getInstance().value;
        // With -1 as target the line lands in tab 0. A player id sends it to tab 1 instead, as the
        // private message test shows.
        vy.request().writeInt(-1);
        vy.request().writeUTF("~2");
        vy.send(18);
        waitFor(lastLine(0, "vy: ~2"));
        frames(1);
        assertEquals(unread + 1, InfoOverlay.getInstance().value);
        assertTrue(GameCore.screens.contains(InfoOverlay.getInstance()));
        boolean animated = false;
        // The screen list is scanned while holding the GameCore lock. Code ~2 must put an
        // ArrowPopup showing icon 1 over the seat.
        synchronized (GameCore.instance) {
            for (int i = 0; i < GameCore.screens.size(); ++i) {
                animated |= GameCore.screens.elementAt(i) instanceof ArrowPopup && icon((ArrowPopup) GameCore.screens.elementAt(i)) == 1;
            }
        }
        assertTrue(animated);
        key(RIGHT_SOFT);
        menu("Tin nhắn");
        assertSame(ChatScreen.getInstance(), GameCore.screen);
        // Opening Tin nhắn resets the unread count to 0 and takes the overlay off the screen.
        assertEquals(0, InfoOverlay.getInstance().value);
        assertFalse(GameCore.screens.contains(InfoOverlay.getInstance()));
        key(RIGHT_SOFT);
        assertTrue(GameCore.screen instanceof BaseScene);
        vy.close();
    }

    // the emoticon chosen in the grid goes to the table as a chat line; Đóng sends none
    @Test
    public void emoticonsAreChosenFromTheGrid() throws Exception {
        TableTest.room("uyen", 4);
        key(FIRE);
        final BaseScene table = TableTest.table();
        Peer xuan = SeatTest.seated("xuan", 4, 1);
        // selected is static, so it is reset here rather than carried over from an earlier test.
        EmoticonPanel.selected = 0;
        key(RIGHT_SOFT);
        menu("Biểu tượng");
        assertSame(EmoticonPanel.instance, GameCore.screen);
        // Two rights from 0 pick emoticon 2. Later, one down from 2 picks 7, so a grid row holds
        // 5.
        key(RIGHT);
        key(RIGHT);
        key(LEFT_SOFT);
        assertEquals("uyen: " + Config.emoticonNames[2], text(xuan.reply(70)));
        assertSame(table, GameCore.screen);
        key(RIGHT_SOFT);
        menu("Biểu tượng");
        key(DOWN);
        key(LEFT_SOFT);
        assertEquals("uyen: " + Config.emoticonNames[7], text(xuan.reply(70)));
        key(RIGHT_SOFT);
        menu("Biểu tượng");
        key(RIGHT_SOFT);
        assertSame(table, GameCore.screen);
        xuan.close();
    }

    // a message to a listed player, and one back shown in the marquee and the private tab
    @Test
    public void privateMessagesGoBothWays() throws Exception {
        Peer yen = new Peer("yen");
        yen.request().writeByte(4);
        yen.request().writeByte(-1);
        yen.send(12);
        yen.reply(64);
        TableTest.room("vinh", 4);
        key(FIRE);
        TableTest.table();
        key(RIGHT_SOFT);
        menu("Mời chơi");
        waitFor(new Condition() {
            public boolean holds() {
                // The player list is shown once no dialog covers it.
                return GameCore.screen == Context.instance && GameCore.currentScreen == null;
            }
        });
        key(LEFT_SOFT);
        menu("Nhắn tin");
        type("chao yen");
        key(RIGHT_SOFT);
        assertEquals("Đã gửi tin nhắn", GameCore.toast);
        assertEquals("vinh: chao yen", text(yen.reply(71)));
        key(LEFT_SOFT);
        menu("Nhắn hình động");
        // Typing 3 sends the code ~3 as the message text.
        type("3");
        key(RIGHT_SOFT);
        assertEquals("vinh: ~3", text(yen.reply(71)));
        yen.request().writeInt(GameMidlet.localPlayer.id);
        yen.request().writeUTF("chao vinh");
        yen.send(18);
        waitFor(lastLine(1, "yen: chao vinh"));
        frames(1);
        assertTrue(GameCore.screens.contains(ToastMessage.getInstance()));
        yen.close();
    }
}
