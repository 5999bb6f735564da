/*
 * Exercises the login form's fields and its pre-login menu: typing and deleting, switching between
 * login and register forms, the account-name dialog, the connection choice, the links, exit, and
 * the order in which registration checks its inputs. Each test starts from Driver.reset; unlike
 * the other classes, nothing resets after.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PreLoginMenuTest {
    GameContext form;

    @Before
    public void loginForm() {
        form = Driver.reset();
    }

    @Test
    public void fieldsTakeTypedTextAndTheMenuSwitchesTheForms() {
        // Backspace removes the last typed letter and DOWN moves focus to the password field.
        type("abc");
        key(BACKSPACE);
        key(DOWN);
        type("pw1");
        assertEquals("ab", form.nameInput.getText());
        assertEquals("pw1", form.passwordInput.getText());
        // The register form shows the confirm field and relabels the right soft key; choosing
        // login hides it again.
        menu("Đăng ký");
        assertTrue(form.confirmInput.visible);
        assertEquals("Đăng ký", form.rightButton.label);
        menu("Đăng nhập");
        assertFalse(form.confirmInput.visible);
        assertEquals("Đăng nhập", form.rightButton.label);
    }

    @Test
    public void accountNameDialogFillsTheAccountField() {
        menu("Tên tài khoản");
        assertSame(Game.inputDialog, Game.currentDialog);
        type("player1");
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        assertEquals("player1", form.nameInput.getText());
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
    public void faqAndUpdateOpenTheirLinksAndUpdateEndsTheMidlet() {
        // The FAQ link is recorded alone, while update records its link and then ends the MIDlet,
        // three entries in all.
        menu("Câu hỏi thường gặp");
        assertEquals("http://wap.studio.example?info=faq&game=3", requests.elementAt(0));
        menu("Cập nhật game");
        assertEquals(Game.skin.getUpdateUrl(), requests.elementAt(1));
        assertEquals("destroyed", requests.elementAt(2));
    }

    @Test
    public void exitAsksFirstAndEndsOnlyOnYes() {
        menu("Thoát");
        assertEquals("Bạn có muốn thoát không?", dialogText());
        // No closes the question with nothing recorded; yes ends the MIDlet.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        assertTrue(requests.isEmpty());
        menu("Thoát");
        key(LEFT_SOFT);
        assertEquals("destroyed", requests.elementAt(0));
    }

    @Test
    public void registerChecksEachRefusedInputThenAsksAboutTheTerms() {
        menu("Đăng ký");
        // Each call fails one check, which shows their order: name present, no special character,
        // first password, second password, the name's length, then both passwords equal; a
        // 4-letter name is refused only once both passwords are typed.
        assertEquals("Bạn chưa nhập tên tài khoản", register("", "", ""));
        assertEquals("Tài khoản không được có ký tự đặt biệt.", register("ab-cd", "", ""));
        assertEquals("Bạn chưa nhập mật khẩu lần một.", register("abcde", "", ""));
        assertEquals("Bạn chưa nhập mật khẩu lần hai.", register("abcde", "pw", ""));
        assertEquals("Tên tài khoản phải nhiều hơn 5 ký tự", register("abcd", "pw", "pw"));
        assertEquals("Mật khẩu không chính xác.", register("abcde", "pw", "px"));
        // Valid input asks about the terms, with 'Xem' on the left and 'Đồng ý' in the centre;
        // RIGHT_SOFT closes the question.
        assertTrue(register("abcde", "pw", "pw").startsWith("Để đăng ký với tên abcde"));
        assertEquals("Xem", Game.dialog.leftButton.label);
        assertEquals("Đồng ý", Game.dialog.centerButton.label);
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
    }

    /**
     * Closes any dialog left by the previous attempt so dialogText reads only this attempt's
     * answer.
     */
    private String register(String name, String password, String repeat) {
        Game.closeDialog();
        form.nameInput.setText(name);
        form.passwordInput.setText(password);
        form.confirmInput.setText(repeat);
        key(RIGHT_SOFT);
        return dialogText();
    }
}
