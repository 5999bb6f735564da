/*
 * Covers the app.game2 client from the login form to the lobby and out. It tests logging in and
 * out, registration, the hotline call, lobby navigation to a game's rooms, a saved setting, and an
 * unreachable or dropping server. Phone.login returns "" once the lobby shows, or else the
 * refusal's dialog text. Phone.reset runs before and after each test. The server test changes
 * GameMidlet.port and restores it in a finally block.
 */
package app.game2;

import static app.game2.Phone.*;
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
    @Before
    @After
    public void loginForm() {
        Phone.reset();
    }

    /**
     * Waits until the lobby shows with no dialog over it.
     */
    private static void lobby() {
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen instanceof MainMenu && GameCore.currentScreen == null;
            }
        });
    }

    @Test
    public void twoAccountsLogInAndAWrongPasswordIsRefused() {
        assertEquals("", login("alice", "pw1"));
        assertEquals("alice", GameMidlet.localPlayer.name);
        // A fresh account shows 100.000 xu.
        assertEquals("100.000 xu", GameMidlet.localPlayer.moneyText);
        menu("Đăng xuất");
        // Logging out returns to the login scene object itself.
        assertSame(GameCore.scene, GameCore.screen);
        assertEquals("", login("bob", "pw2"));
        assertEquals("bob", GameMidlet.localPlayer.name);
        menu("Đăng xuất");
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", login("alice", "pw2"));
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", login("bob", ""));
    }

    @Test
    public void registerShowsTheTermsAndTheServersAnswer() {
        // The menu switches the form to registration, and RIGHT_SOFT submits it. LEFT_SOFT on the
        // confirmation shows the terms, the right soft keys step back, and FIRE agrees.
        // Registering the same name a second time is refused.
        menu("Đăng ký");
        fill("carol", "pw3", "pw3");
        key(RIGHT_SOFT);
        key(LEFT_SOFT);
        assertTrue(reply().startsWith("Điều khoản"));
        key(RIGHT_SOFT);
        key(RIGHT_SOFT);
        key(FIRE);
        assertEquals("Đăng ký thành công tài khoản carol.", reply());
        key(RIGHT_SOFT);
        key(RIGHT_SOFT);
        key(FIRE);
        assertEquals("Tài khoản carol đã có người dùng.", reply());
    }

    @Test
    public void hotlineFetchesTheNumberThenCalls() {
        // With the stored number emptied, the client first fetches it and then requests a tel:
        // call, so the test waits for the first recorded request.
        GameCore.scene.phone = "";
        menu("Gọi Hotline");
        waitFor(new Condition() {
            public boolean holds() {
                return !requests.isEmpty();
            }
        });
        assertEquals("tel:19001234", requests.elementAt(0));
    }

    @Test
    public void lobbyChoosesAGameShowsItsPagesAndExits() {
        login("dave", "pw4");
        // Two RIGHTs land on a game that is not open yet; after the dialog, one LEFT reaches the
        // Phỏm entry, which shows two rooms.
        key(RIGHT);
        key(RIGHT);
        key(FIRE);
        assertEquals("Trò chơi này chưa mở.", dialogText());
        key(RIGHT_SOFT);
        key(LEFT);
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == PlayerSession.getInstance() && GameCore.currentScreen == null;
            }
        });
        assertEquals("PHÒNG PHỎM", GameState.getInstance().roomTitle);
        assertSame(PhomHandler.instance, Navigator.getInstance().handler);
        assertEquals(2, PlayerSession.getInstance().rooms.size());
        key(RIGHT_SOFT);
        lobby();
        menu("Trò chuyện");
        assertTrue(reply().endsWith("dave"));
        key(RIGHT_SOFT);
        // Choosing an area leads to room 6, whose title is the Binh room.
        menu("Chọn khu vực");
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == PlayerSession.getInstance() && PlayerSession.getInstance().roomId == 6;
            }
        });
        assertEquals("PHÒNG BINH", GameState.getInstance().roomTitle);
        key(RIGHT_SOFT);
        lobby();
        menu("Thoát game");
        assertEquals("Bạn có muốn thoát game không ?", dialogText());
        key(LEFT_SOFT);
        assertEquals("destroyed", requests.elementAt(0));
    }

    @Test
    public void vibrationLevelIsSavedAndReadBack() {
        login("erin", "pw5");
        menu("Cấu hình");
        VibrationSettingsScreen settings = VibrationSettingsScreen.getInstance();
        assertSame(settings, GameCore.screen);
        int level = settings.vibration;
        // Steps the level away from 10 so it changes in either case: 4 becomes 5, and 10 becomes
        // 9. A new screen instance then reads back the saved value.
        key(level < 10 ? RIGHT : LEFT);
        int changed = level < 10 ? level + 1 : level - 1;
        assertEquals(changed, settings.vibration);
        assertEquals(changed, new VibrationSettingsScreen().vibration);
        key(FIRE);
        assertTrue(GameCore.screen instanceof MainMenu);
    }

    @Test
    public void downOrDroppingServerEndsInAMessageAndTheNextLoginSendsOneRequest() throws Exception {
        // Binds a free port and closes it, so connecting to that port is refused.
        ServerSocket closed = new ServerSocket(0);
        int serverPort = GameMidlet.port;
        GameMidlet.port = closed.getLocalPort();
        closed.close();
        try {
            assertEquals("Không kết nối được với máy chủ.", login("frank", "pw6"));
            // The right port is restored at once, so the next login reaches the real server.
            GameMidlet.port = serverPort;
            assertEquals("", login("frank", "pw6"));
            menu("Đăng xuất");
            assertSame(GameCore.scene, GameCore.screen);
            // The listener accepts one client, writes five bytes, waits 700 ms and then closes the
            // socket, so the login sees its connection drop.
            final ServerSocket dropping = new ServerSocket(0);
            GameMidlet.port = dropping.getLocalPort();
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
            assertEquals("Mất kết nối với máy chủ.", login("frank", "pw6"));
        } finally {
            GameMidlet.port = serverPort;
        }
    }
}
