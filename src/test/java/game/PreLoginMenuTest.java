/*
 * These tests check the login screen before any login: the switch between the login and register
 * forms, typed input, the input dialog, the register checks, and the menu items that open links,
 * call or end the MIDlet. Before each test the app is reset to the logged-out form, and the centre
 * soft button is tapped. Platform requests are checked by index from 0, which relies on reset
 * emptying Host.requests.
 */
package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PreLoginMenuTest {
    AccountScreen screen;

    @Before
    public void loginForm() {
        Host.reset();
        screen = GameCore.loginScreen;
        Host.tapSoft(1);
    }

    @Test
    public void loginAndRegisterFormsSwitchThroughTheMenu() {
        Host.menu("Đăng ký");
        assertTrue(screen.repeatField.visible);
        assertEquals("Đăng ký", screen.closeButton.label);
        Host.menu("Đăng nhập");
        assertFalse(screen.repeatField.visible);
        assertTrue(screen.contentPanel.visible);
        assertEquals("Đăng nhập", screen.closeButton.label);
    }

    @Test
    public void fieldsTakeTypedTextBackspaceAndTheirMaximumLength() {
        // Each character is sent as its own key code, and BACKSPACE (8) removes the last one. DOWN
        // moves the focus to the password field, which keeps only the first 20 of the 25 digits
        // typed. The account field is unchanged, so typing reached only the focused field.
        Host.type("abc");
        Host.key(BACKSPACE);
        assertEquals("ab", screen.accountField.getText());
        Host.key(DOWN);
        Host.type("0123456789012345678901234");
        assertEquals("01234567890123456789", screen.passwordField.getText());
        assertEquals("ab", screen.accountField.getText());
    }

    @Test
    public void accountNameDialogFillsTheAccountField() {
        // The menu item opens the shared input dialog. RIGHT_SOFT confirms it, which closes the
        // dialog and copies its text into the account field.
        Host.menu("Tên tài khoản");
        assertSame(GameCore.inputDialog, GameCore.currentDialog);
        Host.type("player1");
        Host.key(RIGHT_SOFT);
        assertNull(GameCore.currentDialog);
        assertEquals("player1", screen.accountField.getText());
    }

    @Test
    public void numericInputModeRefusesLetters() {
        // The dialog is shown and made current by hand, without the menu. Of the typed 1, 2, a and
        // 3, only the digits stay.
        GameCore.inputDialog.show("Nhập số tiền", new ReturnAction2(), 1);
        GameCore.currentDialog = GameCore.inputDialog;
        Host.type("12a3");
        assertEquals("123", GameCore.inputDialog.textBox.getText());
    }

    @Test
    public void showPasswordRowTogglesTheMask() {
        // Two DOWNs from the account field reach the show-password row, and FIRE toggles it. The
        // password field's type follows the flag only once the engine has run, hence the two
        // frames before that check.
        Host.key(DOWN);
        Host.key(DOWN);
        Host.key(FIRE);
        assertTrue(screen.showPassword);
        Host.frames(2);
        assertEquals(0, screen.passwordField.type);
        Host.key(FIRE);
        assertFalse(screen.showPassword);
    }

    @Test
    public void registerChecksEachRefusedInputThenOffersTheTerms() {
        Host.menu("Đăng ký");
        assertEquals("Bạn chưa nhập tên tài khoản", register("", "", ""));
        assertEquals("Tài khoản không được có ký tự đặc biệt.", register("ab-cd", "", ""));
        assertEquals("Bạn chưa nhập mật khẩu lần một.", register("abcde", "", ""));
        assertEquals("Bạn chưa nhập mật khẩu lần hai.", register("abcde", "pw", ""));
        assertEquals("Tên tài khoản phải nhiều hơn 5 ký tự", register("abcd", "pw", "pw"));
        assertEquals("Mật khẩu không chính xác.", register("abcde", "pw", "px"));
        assertTrue(register("abcde", "pw", "pw").startsWith("Để đăng ký với tên abcde"));
        assertEquals("Xem", GameCore.dialog.leftButton.label);
        assertEquals("Đồng ý", GameCore.dialog.rightButton.label);
        assertEquals("Không", GameCore.dialog.thirdButton.label);
        Host.key(FIRE);
        assertNull(GameCore.currentDialog);
    }

    /**
     * Any earlier dialog is closed first so that dialogText reads only the one this submit raises.
     * It returns "" when none opens.
     */
    private String register(String name, String password, String repeat) {
        GameCore.closeDialog();
        screen.accountField.setText(name);
        screen.passwordField.setText(password);
        screen.repeatField.setText(repeat);
        Host.key(RIGHT_SOFT);
        return Host.dialogText();
    }

    @Test
    public void connectionChoiceSetsAndShowsTheNetwork() {
        Host.menu("Trạng thái kết nối");
        Host.menu("Wifi");
        assertTrue(GameCore.networkWifi);
        Host.menu("Trạng thái kết nối");
        Host.menu("GPRS");
        assertFalse(GameCore.networkWifi);
    }

    @Test
    public void faqAndUpdateOpenTheirLinksAndUpdateEndsTheMidlet() {
        Host.menu("Câu hỏi thường gặp");
        assertEquals("http://wap.games.example?info=faq&game=3", Host.requests.elementAt(0));
        Host.menu("Cập nhật game");
        assertEquals(GameCore.renderer.getTitle(), Host.requests.elementAt(1));
        assertEquals("destroyed", Host.requests.elementAt(2));
    }

    @Test
    public void hotlineCallsTheKnownNumber() {
        screen.phoneNumber = "19001234";
        Host.menu("Gọi Hotline");
        assertEquals("tel:19001234", Host.requests.elementAt(0));
        // The screen outlives this test, so the number is cleared again for the tests after it.
        screen.phoneNumber = "";
    }

    @Test
    public void exitAsksFirstAndEndsOnlyOnYes() {
        Host.menu("Thoát");
        assertEquals("Bạn có muốn thoát không?", Host.dialogText());
        // RIGHT_SOFT declines the exit, which closes the dialog and records nothing. LEFT_SOFT
        // accepts it, and "destroyed" is recorded.
        Host.key(RIGHT_SOFT);
        assertNull(GameCore.currentDialog);
        assertTrue(Host.requests.isEmpty());
        Host.menu("Thoát");
        Host.key(LEFT_SOFT);
        assertEquals("destroyed", Host.requests.elementAt(0));
    }
}
