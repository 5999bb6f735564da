package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChatTest {
    /**
     * Runs before and after each test, so each one starts and ends at the login form.
     */
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    static void waitLine(final java.util.Vector lines, final String line) {
        waitFor(new Condition() {
            public boolean holds() {
                return lines.contains(line);
            }
        });
    }

    static String text(DataInputStream chat) throws Exception {
        // A chat packet starts with an int, which is skipped here, then the sender name, then the
        // text.
        chat.readInt();
        return chat.readUTF() + ": " + chat.readUTF();
    }

    /**
     * Target -1 sends to the table; the user's id sends a private line (command 18).
     */
    static void chat(Peer peer, int target, String text) throws Exception {
        peer.request().writeInt(target);
        peer.request().writeUTF(text);
        peer.send(18);
    }

    @Test
    public void chatGoesBothWaysAtMostOneLineEveryThreeSeconds() throws Exception {
        // yen is a second client, and it later receives the private message sent from the player
        // list.
        Peer yen = new Peer("yen");
        yen.request().writeByte(1);
        yen.request().writeByte(-1);
        yen.send(12);
        yen.reply(64);
        TableTest.room("vy", 1);
        key(FIRE);
        TableTest.table();
        Peer xuan = TableTest.peer("xuan", 1, false);
        type("chao");
        key(FIRE);
        // The first line goes out at once and reaches the other seat as reply 70.
        assertEquals("vy: chao", text(xuan.reply(70)));
        type("nua");
        key(FIRE);
        // A second line within three seconds is held back, and its text stays in the input.
        assertEquals("nua", ChatMenu.getInstance().TEXT.getText());
        key(LEFT_SOFT);
        chat(xuan, -1, "hello");
        waitLine(TableScreen.current.messages, "xuan: hello");
        // the speaker's own line comes back to the speaker too
        assertTrue(ChatScreen.getInstance().getTab(0).lines.contains("vy: chao"));
        chat(xuan, GameMidlet.user.id, "bi mat");
        waitLine(ChatScreen.getInstance().getTab(1).lines, "xuan: bi mat");
        frames(1);
        // A private line adds one to the status bar count and shows the toast.
        assertEquals(1, StatusBar.getInstance().count);
        assertTrue(Game.layers.contains(ToastMessage.getInstance()));
        menu("Tin nhắn");
        assertSame(ChatScreen.getInstance(), Game.currentScreen);
        // Opening the messages screen clears the unread count.
        assertEquals(0, StatusBar.getInstance().count);
        key(RIGHT);
        assertEquals(1, ChatScreen.getInstance().currentTab);
        key(RIGHT_SOFT);
        menu("Biểu tượng");
        assertSame(EmoticonPanel.getInstance(), Game.currentScreen);
        key(RIGHT);
        key(RIGHT);
        // "Chọn": the left soft key on a touch screen, else fire
        key(Game.isTouch ? LEFT_SOFT : FIRE);
        // One reply 70 arrives before the emoticon's line and is skipped.
        xuan.reply(70);
        // Two RIGHT presses from the first emoticon pick index 2, which is sent as Texts.texts[2].
        assertEquals("vy: " + Texts.texts[2], text(xuan.reply(70)));
        assertSame(TableScreen.current, Game.currentScreen);
        menu("Mời chơi");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof PlayerListScreen && Game.currentDialog == null;
            }
        });
        menu("Nhắn tin");
        type("hi");
        key(RIGHT_SOFT);
        assertEquals("Đã gửi tin nhắn", dialogText());
        // The message typed in the player list reaches yen as reply 71.
        assertEquals("vy: hi", text(yen.reply(71)));
        xuan.close();
        yen.close();
    }

    @Test
    public void eachTableStartsWithNoLinesAndALineGoesToTheOpenTable() throws Exception {
        TableListScreen room = TableTest.room("hoa", 1);
        key(FIRE);
        TableTest.table();
        Peer tung = TableTest.peer("tung", 1, false);
        chat(tung, -1, "ban 1");
        waitLine(TableScreen.current.messages, "tung: ban 1");
        // a line that fits on one line and ends with a colon
        chat(tung, -1, "ban 1:");
        waitLine(TableScreen.current.messages, "tung: ban 1:");
        menu("Rời bàn");
        waitFor(TableTest.shows(room));
        key(DOWN);
        key(FIRE);
        type("123");
        key(RIGHT_SOFT);
        TableTest.table();
        // The new table opens with an empty line list.
        assertEquals(0, TableScreen.current.messages.size());
        // Xì dách sits at DuelScreen: its lines are not the table screen's
        menu("Rời bàn");
        waitFor(TableTest.shows(room));
        key(RIGHT_SOFT);
        for (int i = 0; i < 3; ++i) {
            key(RIGHT);
        }
        key(FIRE);
        waitFor(TableTest.shows(room));
        key(FIRE);
        waitFor(TableTest.shows(DuelScreen.instance));
        type("xi");
        key(FIRE);
        waitLine(ChatScreen.getInstance().getTab(0).lines, "hoa: xi");
        frames(1);
        // The table screen's list stays empty after the line sent from DuelScreen.
        assertEquals(0, TableScreen.current.messages.size());
        tung.close();
    }
}
