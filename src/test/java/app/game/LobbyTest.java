/*
 * Covers the lobby from the login form on: accounts logging in and being refused, the remembered
 * account, registration, the hotline, choosing a game, the vibration setting and a server that is
 * down or drops the connection. Tests drive keys through Driver, and form keeps the login form
 * that reset returns so a test can check it is current again after logging out.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LobbyTest {
    GameContext form;

    @Before
    @After
    public void loginForm() {
        form = Driver.reset();
    }

    /**
     * A Condition for waitFor that holds when the current screen is of that class and no dialog is
     * open, so loading messages are waited out.
     */
    private static Condition shows(final Class screen) {
        return new Condition() {
            public boolean holds() {
                return screen.isInstance(Game.currentScreen) && Game.currentDialog == null;
            }
        };
    }

    @Test
    public void twoAccountsLogInAndRefusedLoginsShowTheServersText() {
        login("alice", "pw1");
        assertEquals("alice", GameMidlet.user.name);
        // A new account starts with 100000 money.
        assertEquals(100000, GameMidlet.user.money);
        menu("Đăng xuất");
        assertSame(form, Game.currentScreen);
        login("bob", "pw2");
        assertEquals("bob", GameMidlet.user.name);
        menu("Đăng xuất");
        // An empty password and another account's password are refused with the same text.
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", login("bob", ""));
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", login("alice", "pw2"));
    }

    @Test
    public void aTickedLoginKeepsTheAccountThatFillsTheFormAtTheNextStart() {
        // Two DOWN presses move focus to the remember box, which FIRE ticks before the login.
        key(DOWN);
        key(DOWN);
        key(FIRE);
        login("hanh", "pw5");
        menu("Đăng xuất");
        form.nameInput.setText("");
        form.passwordInput.setText("");
        // The fields and flag are cleared by hand, so only the saved account can fill them again
        // when start() runs under the engine lock.
        form.rememberFlag = false;
        synchronized (Game.instance) {
            Game.instance.start();
        }
        assertEquals("hanh", form.nameInput.getText());
        assertEquals("pw5", form.passwordInput.getText());
        assertTrue(form.rememberFlag);
        // unticked, the next login removes them
        key(FIRE);
        login("hanh", "pw5");
        // After the unticked login the "account" record is gone from storage.
        assertNull(Storage.load("account"));
    }

    @Test
    public void registerShowsTheTermsThenTheServersAnswer() {
        menu("Đăng ký");
        form.nameInput.setText("carol");
        form.passwordInput.setText("pw3");
        form.confirmInput.setText("pw3");
        // RIGHT_SOFT registers and raises the terms question; LEFT_SOFT opens the terms text, FIRE
        // closes it, RIGHT_SOFT registers again and FIRE agrees, after which the server's answer
        // names the new account.
        key(RIGHT_SOFT);
        key(LEFT_SOFT);
        assertTrue(reply().startsWith("Điều khoản"));
        key(FIRE);
        key(RIGHT_SOFT);
        key(FIRE);
        assertEquals("Đăng ký thành công tài khoản carol.", reply());
    }

    @Test
    public void hotlineFetchesTheNumberThenCalls() {
        // Emptying the stored number makes the menu fetch it from the server first; the dial
        // request is recorded only after that, so the wait is on the first recorded request.
        form.phoneNumber = "";
        menu("Gọi Hotline");
        waitFor(new Condition() {
            public boolean holds() {
                return !requests.isEmpty();
            }
        });
        assertEquals("tel:19001234", requests.elementAt(0));
        assertEquals("19001234", form.phoneNumber);
    }

    @Test
    public void lobbyChoosesAGameAndShowsThePagesItsMenuBringsBack() {
        login("dave", "pw4");
        menu("Trò chuyện");
        // Chat answers with a text ending in the user's name; FIRE closes it before the area
        // choice.
        assertTrue(reply().endsWith("dave"));
        key(FIRE);
        menu("Chọn khu vực");
        waitFor(shows(TableListScreen.class));
        assertEquals("PHÒNG BINH", RoomInfo.getInstance().title);
        assertEquals(2, TableListScreen.instance.tables.size());
        // RIGHT_SOFT leaves the table list for the game choice, RIGHT moves to the next game and
        // FIRE enters it: room 1 with the Phỏm title and rules.
        key(RIGHT_SOFT);
        key(RIGHT);
        key(FIRE);
        waitFor(shows(TableListScreen.class));
        assertEquals(1, TableListScreen.instance.roomId);
        assertEquals("PHÒNG PHỎM", RoomInfo.getInstance().title);
        assertSame(PhomRules.instance, GameContext.getInstance().rules);
        // The game after that is not open and answers with a message instead of a room.
        key(RIGHT_SOFT);
        key(RIGHT);
        key(FIRE);
        assertEquals("Trò chơi này chưa mở.", dialogText());
        key(FIRE);
        menu("Thoát game");
        assertEquals("Bạn có muốn thoát game không ?", dialogText());
        // Yes to the quit question ends the MIDlet, recorded as "destroyed".
        key(LEFT_SOFT);
        assertEquals("destroyed", requests.elementAt(0));
    }

    @Test
    public void vibrationLevelIsSavedAndReadBack() {
        login("erin", "pw5");
        menu("Cấu hình");
        IconPanel settings = IconPanel.getInstance();
        assertSame(settings, Game.currentScreen);
        int level = settings.level;
        // The level moves up by one unless it is already 10, then down, so it always changes; a
        // new IconPanel showing the same level proves it was saved.
        key(level < 10 ? RIGHT : LEFT);
        int changed = level < 10 ? level + 1 : level - 1;
        assertEquals(changed, settings.level);
        assertEquals(changed, new IconPanel().level);
        key(FIRE);
        assertTrue(Game.currentScreen instanceof MainMenu);
    }

    @Test
    public void downOrDroppingServerEndsInAMessageAndSendsNothingLater() throws Exception {
        // Binding port 0 and closing it leaves a port with nothing listening, so the first login
        // can't connect.
        ServerSocket closed = new ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        int serverPort = GameMidlet.serverPort;
        GameMidlet.serverPort = port;
        try {
            assertEquals("Không kết nối được với máy chủ.", login("frank", "pw6"));
            GameMidlet.serverPort = serverPort;
            login("frank", "pw6");
            frames(10);
            menu("Đăng xuất");
            assertSame(form, Game.currentScreen);
            // This server accepts one connection, writes a few fixed bytes, waits 700 ms and
            // closes, so the login sees the connection drop and shows the lost-connection text.
            final ServerSocket dropping = new ServerSocket(0);
            GameMidlet.serverPort = dropping.getLocalPort();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        Socket client = dropping.accept();
                        DataOutputStream out = new DataOutputStream(client.getOutputStream());
                        out.write(new byte[]{-27, 0, 2, 1, 7});
                        out.flush();
                        Thread.sleep(700);
                        client.close();
                        dropping.close();
                    } catch (Exception e) {
                        // A failure in this thread is rethrown there and does not fail the test by
                        // itself.
                        throw new RuntimeException(e);
                    }
                }
            }).start();
            assertEquals("Mất kết nối với máy chủ.", login("frank", "pw6"));
        } finally {
            // The real port comes back even if an assert fails, so later tests connect normally.
            GameMidlet.serverPort = serverPort;
        }
    }
}
