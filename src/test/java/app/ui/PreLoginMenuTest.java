/*
 * Drives the login form through Driver's key, type and menu helpers and checks its text fields,
 * soft-key labels, dialogs and the registration checks. Each test starts from Driver.reset() and
 * the shared Game.loginScreen. register() clears any open dialog, fills the three fields, presses
 * the right soft key and returns the dialog text, so each validation message is checked on its
 * own.
 */
package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PreLoginMenuTest {
    GameState screen;

    @Before
    public void loginForm() {
        Driver.reset();
        // Read after the reset so the field tracks Game.loginScreen as it stands once the reset is
        // done.
        screen = Game.loginScreen;
    }

    @Test
    public void fieldsTakeTypedTextAndTheMenuSwitchesTheForms() {
        screen.username.setText("");
        screen.password.setText("");
        // Focus order is not assumed; DOWN is pressed until the username field becomes the active
        // command.
        while (screen.activeCommand != screen.username) {
            key(DOWN);
        }
        type("abc");
        // "abc" minus one BACKSPACE leaves "ab" in the username field.
        key(BACKSPACE);
        key(DOWN);
        // Twenty-five digits are typed but the assertion below keeps only the first twenty, so the
        // password field caps its length at 20.
        type("0123456789012345678901234");
        assertEquals("ab", screen.username.getText());
        assertEquals("01234567890123456789", screen.password.getText());
        assertEquals("Đăng nhập", screen.rightCommand.label);
        // Picking "Đăng ký" sets registerAsked and relabels the right soft key; picking "Đăng
        // nhập" later clears the flag and restores the label.
        menu("Đăng ký");
        assertTrue(screen.registerAsked);
        assertEquals("Đăng ký", screen.rightCommand.label);
        // In register mode the left-soft menu starts with "Đăng nhập", whereas StartTest sees
        // "Đăng ký" first on a fresh form.
        key(LEFT_SOFT);
        assertEquals("Đăng nhập", ((MenuItem) Game.menu.items.elementAt(0)).label);
        menu("Đăng nhập");
        assertFalse(screen.registerAsked);
        assertEquals("Đăng nhập", screen.rightCommand.label);
    }

    @Test
    public void accountNameDialogFillsTheAccountField() {
        menu("Tên tài khoản");
        assertSame(Game.inputDialog, Game.currentDialog);
        type("player1");
        // RIGHT_SOFT commits the typed text, closes the dialog and copies "player1" into the
        // username field.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        assertEquals("player1", screen.username.getText());
    }

    @Test
    public void connectionChoiceSetsTheNetwork() {
        menu("Trạng thái kết nối");
        menu("Wifi");
        assertTrue(Game.wifi);
        menu("Trạng thái kết nối");
        menu("GPRS");
        assertFalse(Game.wifi);
    }

    @Test
    public void faqAndUpdateOpenTheirLinksAndExitEndsOnlyOnYes() {
        menu("Câu hỏi thường gặp");
        assertEquals("http://wap.gameserver.example?info=faq&game=3", requests.elementAt(0));
        menu("Cập nhật game");
        // The update entry opens the URL from painter.getVersion(), and a "destroyed" entry
        // follows it in requests.
        assertEquals(Game.painter.getVersion(), requests.elementAt(1));
        assertEquals("destroyed", requests.elementAt(2));
        // Cleared so the exit checks below index requests from zero.
        requests.removeAllElements();
        menu("Thoát");
        assertEquals("Bạn có muốn thoát không?", dialogText());
        // RIGHT_SOFT declines the exit question: the dialog closes and nothing is recorded;
        // LEFT_SOFT accepts and records "destroyed".
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        assertTrue(requests.isEmpty());
        menu("Thoát");
        key(LEFT_SOFT);
        assertEquals("destroyed", requests.elementAt(0));
    }

    @Test
    public void registerRefusesEachBadInputThenOffersTheTerms() {
        menu("Đăng ký");
        // The order of the checks shows through: empty name first, then special characters, both
        // passwords, name length ("abcd" has 4), and the mismatch last.
        assertEquals("Bạn chưa nhập tên tài khoản", register("", "", ""));
        assertEquals("Tài khoản không được có ký tự đặt biệt.", register("ab-cd", "pw", "pw"));
        assertEquals("Bạn chưa nhập mật khẩu lần một.", register("abcde", "", "pw"));
        assertEquals("Bạn chưa nhập mật khẩu lần hai.", register("abcde", "pw", ""));
        assertEquals("Tên tài khoản phải nhiều hơn 5 ký tự", register("abcd", "pw", "pw"));
        assertEquals("Mật khẩu không chính xác.", register("abcde", "pw", "px"));
        assertTrue(register("abcde", "pw", "pw").startsWith("Để đăng ký với tên abcde"));
        assertEquals("Xem", Game.dialog.leftCommand.label);
        assertEquals("Đồng ý", Game.dialog.centerCommand.label);
        assertEquals("Không", Game.dialog.rightCommand.label);
        // RIGHT_SOFT ("Không") closes the terms dialog without opening a network connection.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        assertFalse(NetworkConnection.getInstance().connected);
    }

    private String register(String name, String password, String repeat) {
        // Closing first makes dialogText() return the new message rather than the previous one.
        Game.closeDialog();
        screen.username.setText(name);
        screen.password.setText(password);
        screen.confirmPassword.setText(repeat);
        key(RIGHT_SOFT);
        return dialogText();
    }
}
