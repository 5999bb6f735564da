/*
 * Exercises the login form before any login: its fields, its menu items, the choice of network,
 * the opened pages and exit, and the order in which registration checks its input. Each test
 * starts from Phone.reset and uses the scene it leaves as the form.
 */
package app.game2;

import static app.game2.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PreLoginMenuTest {
    RegisterScreen screen;

    @Before
    public void loginForm() {
        Phone.reset();
        screen = GameCore.scene;
    }

    @Test
    public void fieldsTakeTypedTextAndTheMenuSwitchesTheForms() {
        // BACKSPACE turns "abc" into "ab". The password field keeps only its first 20 of the 25
        // typed characters.
        type("abc");
        key(BACKSPACE);
        key(DOWN);
        type("0123456789012345678901234");
        assertEquals("ab", screen.username.getText());
        assertEquals("01234567890123456789", screen.password.getText());
        menu("Đăng ký");
        assertTrue(screen.confirm.visible);
        assertEquals("Đăng ký", screen.rightMenu.label);
        menu("Đăng nhập");
        assertFalse(screen.confirm.visible);
        assertEquals("Đăng nhập", screen.rightMenu.label);
    }

    @Test
    public void accountNameDialogFillsTheAccountField() {
        menu("Tên tài khoản");
        assertSame(GameCore.inputScreen, GameCore.currentScreen);
        type("player1");
        key(RIGHT_SOFT);
        assertNull(GameCore.currentScreen);
        assertEquals("player1", screen.username.getText());
    }

    @Test
    public void connectionChoiceSetsTheNetwork() {
        menu("Trạng thái kết nối");
        menu("Wifi");
        assertTrue(GameCore.useWifi);
        menu("Trạng thái kết nối");
        menu("GPRS");
        assertFalse(GameCore.useWifi);
    }

    @Test
    public void faqOpensItsPageAndUpdateOpensItsPageThenEndsOnce() {
        menu("Câu hỏi thường gặp");
        // The FAQ only opens its page. The update opens its page and then ends the app, so exactly
        // three requests are recorded.
        menu("Cập nhật game");
        assertEquals("http://wap.portal.example?info=faq&game=3", requests.elementAt(0));
        assertEquals(GameCore.painter.getUrl(), requests.elementAt(1));
        assertEquals("destroyed", requests.elementAt(2));
        assertEquals(3, requests.size());
    }

    @Test
    public void exitAsksFirstAndEndsOnlyOnYes() {
        // Declining closes the dialog with nothing recorded; only accepting records "destroyed".
        menu("Thoát");
        assertEquals("Bạn có muốn thoát không?", dialogText());
        key(RIGHT_SOFT);
        assertNull(GameCore.currentScreen);
        assertTrue(requests.isEmpty());
        menu("Thoát");
        key(LEFT_SOFT);
        assertEquals("destroyed", requests.elementAt(0));
    }

    @Test
    public void registerRefusesEachBadInputThenOffersTheTerms() {
        menu("Đăng ký");
        // The checks run in this order: empty name, special characters, first password, second
        // password, a name of five characters or fewer, and mismatched passwords. Each case is
        // filled in so that only the next check fails.
        assertEquals("Bạn chưa nhập tên tài khoản", register("", "", ""));
        assertEquals("Tài khoản không được có ký tự đặt biệt.", register("ab-cd", "", ""));
        assertEquals("Bạn chưa nhập mật khẩu lần một.", register("abcde", "", ""));
        assertEquals("Bạn chưa nhập mật khẩu lần hai.", register("abcde", "pw", ""));
        assertEquals("Tên tài khoản phải nhiều hơn 5 ký tự", register("abcd", "pw", "pw"));
        assertEquals("Mật khẩu không chính xác.", register("abcde", "pw", "px"));
        assertTrue(register("abcde", "pw", "pw").startsWith("Để đăng ký với tên abcde,"));
        assertEquals("Xem", GameCore.messageBox.leftButton.label);
        assertEquals("Đồng ý", GameCore.messageBox.centerButton.label);
        key(RIGHT_SOFT);
        assertNull(GameCore.currentScreen);
    }

    /**
     * Fills all three fields, submits with RIGHT_SOFT and returns the dialog's text, or "" when no
     * message box is showing.
     */
    private String register(String name, String password, String repeat) {
        fill(name, password, repeat);
        key(RIGHT_SOFT);
        return dialogText();
    }
}
