/*
 * Tests the room screen after login: ownership, renaming, tax, rules, table passwords, refresh and
 * table search. Each test logs in, enters the room through room() and works its menus. answer()
 * types into an input dialog, confirms, captures the reply text and dismisses it with FIRE.
 * replyType() polls until Game.lastMessage equals a message type, because replies arrive
 * asynchronously.
 */
package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// the first player in the room owns it, so the owner's test runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RoomTest {
    @Before
    @After
    public void loginForm() {
        // Reset both before and after, so no login or open screen carries over to the next test or
        // test class.
        Driver.reset();
    }

    private static void replyType(final int type) {
        waitFor(new Condition() {
            public boolean holds() {
                return Game.lastMessage == type;
            }
        });
    }

    private static String answer(String text) {
        type(text);
        key(RIGHT_SOFT);
        String shown = reply();
        // Dismissing the reply returns control to the room before the next step.
        key(FIRE);
        return shown;
    }

    @Test
    public void aOwnerRenamesTaxesReadsRulesLeavesAndJoins() {
        login("hana", "pw1");
        MenuState room = room();
        // The first player in becomes the owner; the room lists two tables, the first unlocked (0)
        // and the second locked (1).
        assertEquals(GameMidlet.player.id, room.ownerId);
        assertEquals(2, room.items.size());
        assertEquals(0, ((Item) room.items.elementAt(0)).locked);
        assertEquals(1, ((Item) room.items.elementAt(1)).locked);
        menu("Đổi tên phòng");
        assertEquals("Đã đổi tên phòng thành Vui.", answer("Vui"));
        menu("Đặt mức thuế");
        assertEquals("Mức thuế phòng: 5%.", answer("5"));
        menu("Luật chơi");
        // The rules reply arrives as message 62; LEFT_SOFT closes it and leaves the room current.
        replyType(62);
        key(LEFT_SOFT);
        assertSame(room, Game.currentScreen);
        // RIGHT_SOFT leaves the room for the Navigator; room() re-enters and FIRE joins the first
        // table, answered with 65.
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen instanceof Navigator);
        room();
        key(FIRE);
        replyType(65);
        Driver.reset();
        // A second player who is not the owner must find no "Đổi tên phòng" item in the menu.
        login("ivan", "pw2");
        room = room();
        assertTrue(room.ownerId != GameMidlet.player.id);
        key(LEFT_SOFT);
        for (int i = 0; i < Game.menu.items.size(); ++i) {
            assertFalse("Đổi tên phòng".equals(((MenuItem) Game.menu.items.elementAt(i)).label));
        }
    }

    @Test
    public void bPasswordDialRefreshAndFind() {
        login("jack", "pw3");
        MenuState room = room();
        // DOWN selects the locked second table; the wrong password "999" is refused and the room
        // stays current.
        key(DOWN);
        key(FIRE);
        assertEquals("Sai mật khẩu bàn 2.", answer("999"));
        assertSame(room, Game.currentScreen);
        // Zeroed so replyType(64) cannot match a value left from an earlier reply.
        Game.lastMessage = 0;
        menu("Cập nhật danh sách");
        replyType(64);
        menu("Đến bàn số..");
        assertEquals("Không có bàn số 7.", answer("7"));
        key(DOWN);
        key(FIRE);
        // The correct password "123" joins table 2, answered with 65.
        type("123");
        key(RIGHT_SOFT);
        replyType(65);
        shown(ReplyHandler.getInstance().screen);
        key(RIGHT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen == MenuState.getInstance();
            }
        });
        Game.lastMessage = 0;
        menu("Tự tìm bàn chơi");
        replyType(65);
    }

    @Test
    public void cATableNumberTooLargeIsRefused() {
        login("kim", "pw4");
        MenuState room = room();
        menu("Đến bàn số..");
        // Eleven digits exceed int range (2147483647), so this gets the invalid-number message
        // rather than the "no table" message that 7 got.
        assertEquals("Số không hợp lệ.", answer("99999999999"));
        assertSame(room, Game.currentScreen);
    }
}
