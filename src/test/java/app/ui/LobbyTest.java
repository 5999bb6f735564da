/*
 * Covers the login form and the lobby: logging in with two accounts and a wrong password,
 * registering a new and then a taken name, fetching and calling the hotline, the lobby's pages,
 * choosing a game and quitting, saving the vibration level, and a server that refuses or drops the
 * connection. Each test starts from Driver.reset and keeps the login form in screen.
 */
package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LobbyTest {
    /**
     * Filled again by every reset, before and after each test.
     */
    GameState screen;

    @Before
    @After
    public void loginForm() {
        Driver.reset();
        screen = Game.loginScreen;
    }

    /**
     * Accepts any screen of that class without waiting extra frames, unlike Driver.shown, which
     * needs the exact object.
     */
    private static void shown(final Class type) {
        waitFor(new Condition() {
            public boolean holds() {
                return type.isInstance(Game.currentScreen) && Game.currentDialog == null;
            }
        });
    }

    /**
     * Polls until the last message the app received has that type.
     */
    private static void lastReply(final int type) {
        waitFor(new Condition() {
            public boolean holds() {
                return Game.lastMessage == type;
            }
        });
    }

    @Test
    public void twoAccountsLogInAndAWrongPasswordIsRefused() {
        // An empty result means no refusal dialog; a new account starts with 100000.
        assertEquals("", login("alice", "pw1"));
        assertTrue(Game.currentScreen instanceof Navigator);
        assertEquals("alice", GameMidlet.player.name);
        assertEquals(100000, GameMidlet.player.money);
        menu("Đăng xuất");
        assertSame(screen, Game.currentScreen);
        assertEquals("", login("bob", "pw2"));
        assertEquals("bob", GameMidlet.player.name);
        menu("Đăng xuất");
        // A known name with another account's password is refused.
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", login("alice", "pw2"));
    }

    @Test
    public void registerConnectsAnswersAndShowsTheTerms() {
        menu("Đăng ký");
        // The fields are set directly instead of typed; RIGHT_SOFT and FIRE then send the
        // registration.
        screen.username.setText("carol");
        screen.password.setText("pw3");
        screen.confirmPassword.setText("pw3");
        key(RIGHT_SOFT);
        key(FIRE);
        assertEquals("Đăng ký thành công tài khoản carol.", reply());
        key(FIRE);
        key(RIGHT_SOFT);
        key(LEFT_SOFT);
        shown(InfoScreen.class);
        key(LEFT_SOFT);
        assertSame(screen, Game.currentScreen);
        // Sending the same name a second time is refused.
        key(RIGHT_SOFT);
        key(FIRE);
        assertEquals("Tài khoản carol đã có người dùng.", reply());
    }

    @Test
    public void hotlineFetchesTheNumberThenCallsIt() {
        // Clearing the stored number makes the first call fetch it before dialing; the second call
        // dials the stored number as the next request.
        screen.hotlineNumber = "";
        menu("Gọi Hotline");
        waitFor(new Condition() {
            public boolean holds() {
                return !requests.isEmpty();
            }
        });
        assertEquals("tel:19001234", requests.elementAt(0));
        assertEquals("19001234", screen.hotlineNumber);
        menu("Gọi Hotline");
        assertEquals("tel:19001234", requests.elementAt(1));
    }

    @Test
    public void lobbyPagesGameChoiceAndExit() {
        login("dave", "pw4");
        menu("Trò chuyện");
        shown(InfoScreen.class);
        key(LEFT_SOFT);
        assertTrue(Game.currentScreen instanceof Navigator);
        menu("Tin tức");
        shown(InfoScreen.class);
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen instanceof Navigator);
        // Two RIGHTs reach a game that is not open; FIRE closes its message, and four more RIGHTs,
        // six in all, reach Binh.
        key(RIGHT);
        key(RIGHT);
        key(FIRE);
        assertEquals("Trò chơi này chưa mở.", dialogText());
        key(FIRE);
        key(RIGHT);
        key(RIGHT);
        key(RIGHT);
        key(RIGHT);
        key(FIRE);
        assertEquals("PHÒNG BINH", PlayerData.getInstance().roomName);
        assertSame(BinhController.instance, ReplyHandler.getInstance().controller);
        // Waits for message 64 before the room screen is expected.
        lastReply(64);
        shown(MenuState.class);
        key(RIGHT_SOFT);
        shown(Navigator.class);
        // RIGHT_SOFT in the lobby asks whether to quit, and LEFT_SOFT accepts, which records the
        // midlet's destruction first.
        key(RIGHT_SOFT);
        assertEquals("Bạn có muốn thoát game không ?", dialogText());
        key(LEFT_SOFT);
        assertEquals("destroyed", requests.elementAt(0));
    }

    @Test
    public void vibrationLevelIsSavedAndReadBack() {
        login("erin", "pw5");
        menu("Cấu hình");
        VibrateSettingScreen settings = VibrateSettingScreen.getInstance();
        assertSame(settings, Game.currentScreen);
        int level = settings.vibrateLevel;
        // Moves the level one step within range: below 10 RIGHT raises it, and at 10 LEFT lowers
        // it to 9; a fresh settings screen must read back the saved value.
        key(level < 10 ? RIGHT : LEFT);
        int changed = level < 10 ? level + 1 : level - 1;
        assertEquals(changed, settings.vibrateLevel);
        assertEquals(changed, new VibrateSettingScreen().vibrateLevel);
        key(LEFT_SOFT);
        assertTrue(Game.currentScreen instanceof Navigator);
    }

    @Test
    public void downOrDroppingServerEndsInAMessage() throws Exception {
        // Binds a free port and closes it at once, so the first login's connection is refused.
        ServerSocket closed = new ServerSocket(0);
        int serverPort = GameMidlet.port;
        GameMidlet.port = closed.getLocalPort();
        closed.close();
        try {
            assertEquals("Không kết nối được với máy chủ.", login("frank", "pw6"));
            final ServerSocket dropping = new ServerSocket(0);
            GameMidlet.port = dropping.getLocalPort();
            // A one-shot server accepts one client, writes five bytes, waits 700 ms and closes, so
            // the second login connects and then loses the connection.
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
                        throw new RuntimeException(e);
                    }
                }
            }).start();
            // Closes the first refusal dialog before the second login.
            Game.closeDialog();
            assertEquals("Mất kết nối với máy chủ.", login("frank", "pw6"));
        } finally {
            // The real port is restored even if an assertion fails.
            GameMidlet.port = serverPort;
        }
    }
}
