/*
 * Walks the app's room and table screens. The tests log in and open a game's room, try the room
 * owner's menu items and their replies, join an open or a locked table, let the server pick a
 * table, and play at a table shared with a peer account. SeatTest also uses the helpers room,
 * roomShown and table to reach the same screens.
 */
package app.game2;

import static app.game2.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TableTest {
    /**
     * Runs both before and after every test.
     */
    @Before
    @After
    public void loginForm() {
        Phone.reset();
    }

    // logs in and opens the room of the game at that place of the lobby's list
    static PlayerSession room(String name, int game) {
        assertEquals("", login(name, "pw"));
        // Each RIGHT moves one place along the lobby's game list from the first one, so game 4
        // takes four presses before FIRE.
        for (int i = 0; i < game; ++i) {
            key(RIGHT);
        }
        key(FIRE);
        return roomShown();
    }

    /**
     * Done only when the room is the current scene and currentScreen is null, which means no input
     * screen or dialog is laid over it.
     */
    static PlayerSession roomShown() {
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == PlayerSession.getInstance() && GameCore.currentScreen == null;
            }
        });
        return PlayerSession.getInstance();
    }

    /**
     * Accepts any BaseScene, because the game decides which table scene opens; callers check which
     * one with assertSame.
     */
    static BaseScene table() {
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen instanceof BaseScene && GameCore.currentScreen == null;
            }
        });
        return (BaseScene) GameCore.screen;
    }

    @Test
    public void roomsListTheirTablesAndTheOwnersMenu() {
        PlayerSession room = room("hana", 0);
        assertEquals(0, room.roomId);
        assertEquals(2, room.rooms.size());
        assertTrue(((RoomInfo) room.rooms.elementAt(1)).locked);
        menu("Luật chơi");
        assertEquals("Trang 3.0", reply());
        // RIGHT_SOFT closes each reply dialog before the next menu item is opened.
        key(RIGHT_SOFT);
        menu("Đặt mức thuế");
        // The typed value is submitted with RIGHT_SOFT, and the reply echoes it back.
        type("5");
        key(RIGHT_SOFT);
        assertEquals("Mức thuế phòng: 5%.", reply());
        key(RIGHT_SOFT);
        menu("Đổi tên phòng");
        type("vui");
        key(RIGHT_SOFT);
        assertEquals("Đã đổi tên phòng thành vui.", reply());
        key(RIGHT_SOFT);
        menu("Cập nhật danh sách");
        // Refreshing the list leaves the room shown with nothing over it.
        roomShown();
        menu("Đến bàn số..");
        type("1");
        key(RIGHT_SOFT);
        assertSame(TienLenRoomScene.instance, table());
        assertEquals(1, BaseScene.tableId);
        // The player is alone at table 1.
        assertEquals(1, BaseScene.players.size());
    }

    @Test
    public void aLockedTableTakesItsTypedPassword() {
        room("ivan", 1);
        // DOWN selects the second table, the locked one, so FIRE brings up the password input.
        key(DOWN);
        key(FIRE);
        assertSame(GameCore.inputScreen, GameCore.currentScreen);
        type("12");
        key(RIGHT_SOFT);
        assertEquals("Sai mật khẩu bàn 2.", reply());
        key(RIGHT_SOFT);
        assertSame(PlayerSession.getInstance(), roomShown());
        // The room still has the second table selected, so FIRE asks again and the right password
        // seats the player.
        key(FIRE);
        type("123");
        key(RIGHT_SOFT);
        assertSame(PhomRoomScene.instance, table());
        assertEquals(2, BaseScene.tableId);
        assertEquals("ivan", ((Player) BaseScene.players.elementAt(0)).name);
    }

    @Test
    public void findATableSeatsThePlayerAtAnOpenOne() {
        room("jack", 4);
        menu("Tự tìm bàn chơi");
        assertSame(XiDachRoomScene.instance, table());
        assertEquals(1, BaseScene.tableId);
        // A player who has just been seated is not ready yet.
        assertFalse(((Player) BaseScene.players.elementAt(0)).ready);
    }

    // the player sees the peer host, gets ready, bets within her money, sees the host leave and takes the start button, leaves
    @Test
    public void atATableSeatsComeAndGoAndTheButtonsFollow() throws Exception {
        // Seats the peer mike at table 1 of game 7 with the same requests as SeatTest.seated, so
        // lucy finds him there.
        Peer host = new Peer("mike");
        host.request().writeByte(7);
        host.request().writeByte(-1);
        host.send(12);
        host.request().writeByte(7);
        host.request().writeByte(1);
        host.request().writeUTF("");
        host.send(16);
        host.reply(65);
        room("lucy", 7);
        // The room's menu has four items here; it is then closed directly while holding
        // GameCore.instance's monitor, so the following FIRE goes to the table list and not to a
        // menu item.
        key(LEFT_SOFT);
        assertEquals(4, GameCore.menu.items.size());
        synchronized (GameCore.instance) {
            GameCore.menu.active = false;
        }
        key(FIRE);
        final BaseScene table = table();
        assertSame(XiToRoomScene.instance, table);
        assertEquals(2, BaseScene.players.size());
        waitFor(new Condition() {
            public boolean holds() {
                // Once the player sits with another player, the left soft key becomes the ready
                // button.
                return table.leftMenu == table.readyButton;
            }
        });
        // Pressing it makes the player ready and relabels the button.
        key(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return table.ready && "Không s.sàng".equals(table.leftMenu.label);
            }
        });
        key(RIGHT_SOFT);
        // Inviting opens the Context screen; the two RIGHT_SOFT presses leave it and open the
        // table's menu again.
        menu("Mời chơi");
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen == Context.instance && GameCore.currentScreen == null;
            }
        });
        key(RIGHT_SOFT);
        key(RIGHT_SOFT);
        menu("Cược 1.000");
        waitFor(new Condition() {
            public boolean holds() {
                return table.balance == 1000;
            }
        });
        // Money is shown with dot separators: the 100.000 xu she starts with, minus the 1.000 bet,
        // gives 99.000.
        assertEquals("99.000 xu", GameMidlet.localPlayer.moneyText);
        key(RIGHT_SOFT);
        menu("Đặt cược");
        // A typed bet of 100000 is more than the 99.000 she has left, so a dialog refuses it.
        type("100000");
        key(RIGHT_SOFT);
        assertTrue(dialogText().startsWith("Bạn chỉ có 99.000 xu."));
        key(RIGHT_SOFT);
        // Closing the peer makes mike leave; lucy is then alone and gets the start button.
        host.close();
        waitFor(new Condition() {
            public boolean holds() {
                return BaseScene.players.size() == 1 && table.leftMenu == table.startButton;
            }
        });
        key(RIGHT_SOFT);
        menu("Rời bàn");
        // Leaving the table returns to the room, which again lists 2 tables.
        assertEquals(2, roomShown().rooms.size());
    }
}
