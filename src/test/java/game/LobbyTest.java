package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LobbyTest {
    AccountScreen screen;

    /**
     * Running this both before and after each test means a test that stops midway does not hand
     * the next one a session or an open dialog. That holds even when it stops logged in or inside
     * a dialog.
     */
    @Before
    @After
    public void reset() {
        Host.reset();
        screen = GameCore.loginScreen;
    }

    @Test
    public void twoAccountsLogInAndAWrongPasswordIsRefused() {
        Host.login("alice", "pw1");
        assertTrue(GameCore.currentScreen instanceof MenuScreen);
        assertEquals("alice", GameMidlet.player.name);
        assertEquals(100000, GameMidlet.player.getMoney());
        Host.menu("Đăng xuất");
        // Logging out returns to the very same login screen object cached in reset, not a new one.
        assertSame(screen, GameCore.currentScreen);
        Host.login("bob", "pw2");
        assertEquals("bob", GameMidlet.player.name);
        Host.menu("Đăng xuất");
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", Host.login("bob", ""));
        assertEquals("Sai tên tài khoản hoặc mật khẩu.", Host.login("alice", "pw2"));
    }

    /**
     * The first pass registers carol. Repeating the same key sequence then tries the same name
     * again, which the server refuses because the account now exists.
     */
    @Test
    public void registerShowsTheTermsAndTheServersAnswer() {
        Host.menu("Đăng ký");
        screen.accountField.setText("carol");
        screen.passwordField.setText("pw3");
        screen.repeatField.setText("pw3");
        Host.key(RIGHT_SOFT);
        // The register form's RIGHT_SOFT opened the terms dialog. Its left button asks the server
        // for the terms text, which comes back in an OK dialog.
        Host.key(LEFT_SOFT);
        assertTrue(Host.reply().startsWith("Điều khoản"));
        Host.key(FIRE);
        // The first RIGHT_SOFT submits the form again and the second agrees in the terms dialog,
        // which sends the registration.
        Host.key(RIGHT_SOFT);
        Host.key(RIGHT_SOFT);
        assertEquals("Đăng ký thành công tài khoản carol.", Host.reply());
        Host.key(FIRE);
        Host.key(RIGHT_SOFT);
        Host.key(RIGHT_SOFT);
        assertEquals("Tài khoản carol đã có người dùng.", Host.reply());
    }

    @Test
    public void hotlineFetchesTheNumberThenCalls() {
        screen.phoneNumber = "";
        Host.menu("Gọi Hotline");
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return !Host.requests.isEmpty();
            }
        });
        assertEquals("tel:19001234", Host.requests.elementAt(0));
    }

    @Test
    public void lobbyMenuPagesGameChoiceAndExit() {
        Host.login("dave", "pw4");
        Host.menu("Trò chuyện");
        assertTrue(Host.reply().endsWith("dave"));
        Host.key(FIRE);
        Host.menu("Chọn khu vực");
        Host.waitFor(Host.screen(RoomScreen.class));
        assertEquals("PHÒNG BINH", GameState.getInstance().roomName);
        Host.key(RIGHT_SOFT);
        assertTrue(GameCore.currentScreen instanceof MenuScreen);
        Host.menu("Thoát game");
        assertEquals("Bạn có muốn thoát game không ?", Host.dialogText());
        // LEFT_SOFT accepts the exit question. The emulator records "destroyed" instead of
        // stopping, so the MIDlet keeps running for later tests.
        Host.key(LEFT_SOFT);
        assertEquals("destroyed", Host.requests.elementAt(0));
    }

    @Test
    public void vibrationLevelIsSavedAndReadBack() {
        Host.login("erin", "pw5");
        Host.menu("Cấu hình");
        VibrationScreen settings = VibrationScreen.getInstance();
        assertSame(settings, GameCore.currentScreen);
        int level = settings.volume;
        // The test steps toward whichever side still has room, so it works at either limit. For
        // example, level 10 goes LEFT to 9, and level 3 goes RIGHT to 4.
        Host.key(level < 10 ? RIGHT : LEFT);
        int changed = level < 10 ? level + 1 : level - 1;
        assertEquals(changed, settings.volume);
        // A freshly built VibrationScreen reads the level back, which shows the change was saved
        // and not only held in the shown instance.
        assertEquals(changed, new VibrationScreen().volume);
        Host.key(FIRE);
        assertTrue(GameCore.currentScreen instanceof MenuScreen);
    }

    @Test
    public void downOrDroppingServerEndsInAMessage() throws Exception {
        // Binding port 0 and closing it at once yields a port with nothing listening, so the first
        // login cannot connect.
        ServerSocket closed = new ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        int serverPort = GameMidlet.port;
        GameMidlet.port = port;
        try {
            assertEquals("Không kết nối được với máy chủ.", Host.login("frank", "pw6"));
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
            GameCore.closeDialog();
            assertEquals("Mất kết nối với máy chủ.", Host.login("frank", "pw6"));
        } finally {
            // The port is restored even when an assertion fails, because the same MIDlet serves
            // every later test.
            GameMidlet.port = serverPort;
        }
    }
}
