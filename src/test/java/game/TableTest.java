package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Peers are separate clients of the same server and stay open until a test closes them.
 */
public class TableTest {
    @Before
    @After
    public void reset() {
        Host.reset();
    }

    // logs in and opens the room of the game at that place of the lobby's list
    static RoomScreen room(String name, int game) {
        // Logs in only when not already in the lobby, so a null name works after a first login.
        if (!(GameCore.currentScreen instanceof MenuScreen)) {
            Host.login(name, "pw");
        }
        // Eight lefts bring the selection to the start of the game list before stepping right game
        // times.
        for (int i = 0; i < 8; ++i) {
            Host.key(LEFT);
        }
        for (int i = 0; i < game; ++i) {
            Host.key(RIGHT);
        }
        Host.key(FIRE);
        Host.waitFor(Host.screen(RoomScreen.class));
        return RoomScreen.getInstance();
    }

    static BaseScreen table() {
        Host.waitFor(Host.screen(BaseScreen.class));
        return (BaseScreen) GameCore.currentScreen;
    }

    /**
     * A seat with id -1 is empty.
     */
    static int seated() {
        int count = 0;
        for (int i = 0; i < BaseScreen.players.size(); ++i) {
            count += ((Player) BaseScreen.players.elementAt(i)).id != -1 ? 1 : 0;
        }
        return count;
    }

    /**
     * Message 16 joins a table, as the logged line in the locked-table test shows; a table of 0
     * leaves the peer in the room only.
     */
    static Peer peer(String name, int room, int table) throws Exception {
        Peer peer = new Peer(name);
        peer.request().writeByte(room);
        peer.request().writeByte(-1);
        peer.send(12);
        peer.reply(64);
        // The join sends an empty password.
        if (table > 0) {
            peer.request().writeByte(room);
            peer.request().writeByte(table);
            peer.request().writeUTF("");
            peer.send(16);
            peer.reply(65);
        }
        return peer;
    }

    // the peer at the second seat of table 1 gets ready, and the player sees it
    static void ready(Peer peer, int room) throws Exception {
        // Table 1 is fixed; the ready flag is looked for at the second seat, where a peer joining
        // after the player sits.
        peer.request().writeByte(room);
        peer.request().writeByte(1);
        peer.request().writeBoolean(true);
        peer.send(24);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return ((Player) BaseScreen.players.elementAt(1)).ready;
            }
        });
    }

    @Test
    public void roomsListTheirTablesAndTheOwnersMenu() {
        RoomScreen room = room("hana", 4);
        assertEquals(4, room.roomId);
        // Room 4 has two tables and the second is in state 1.
        assertEquals(2, room.entries.size());
        assertEquals(1, ((TableInfo) room.entries.elementAt(1)).state);
        Host.menu("Luật chơi");
        assertEquals("Trang 3.4", Host.reply());
        Host.key(FIRE);
        Host.menu("Đặt mức thuế");
        Host.type("5");
        Host.key(RIGHT_SOFT);
        assertEquals("Mức thuế phòng: 5%.", Host.reply());
        Host.key(FIRE);
        Host.menu("Đổi tên phòng");
        Host.type("vui");
        Host.key(RIGHT_SOFT);
        assertEquals("Đã đổi tên phòng thành vui.", Host.reply());
        Host.key(FIRE);
        Host.menu("Cập nhật danh sách");
        Host.waitFor(Host.screen(RoomScreen.class));
        Host.key(RIGHT_SOFT);
        assertTrue(GameCore.currentScreen instanceof MenuScreen);
        room = room(null, 1);
        assertEquals(1, room.roomId);
        Host.menu("Đến bàn số..");
        Host.type("1");
        Host.key(RIGHT_SOFT);
        BaseScreen table = table();
        assertEquals(1, BaseScreen.tableId);
        assertEquals(1, seated());
    }

    @Test
    public void aLockedTableTakesItsTypedPassword() {
        // Down selects table 2 of room 7, which asks for a password.
        room("ivan", 7);
        Host.key(DOWN);
        Host.key(FIRE);
        assertSame(GameCore.inputDialog, GameCore.currentDialog);
        Host.type("12");
        Host.key(RIGHT_SOFT);
        assertEquals("Sai mật khẩu bàn 2.", Host.reply());
        Host.key(FIRE);
        // still at the room's tables: the open table 1 is joined with no password, not the last one typed
        assertSame(RoomScreen.getInstance(), GameCore.currentScreen);
        // Standard output is caught to read the client's log and restored even if the join fails.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        try {
            Host.key(UP);
            Host.key(FIRE);
            table();
        } finally {
            System.setOut(out);
        }
        // The log line ends with the platform line separator, so a different ending fails the
        // match.
        assertTrue(log.toString().contains("<- 16 join table 1" + System.getProperty("line.separator")));
        Host.key(FIRE);
        Host.menu("Rời bàn");
        Host.waitFor(Host.screen(RoomScreen.class));
        Host.key(DOWN);
        Host.key(FIRE);
        Host.type("123");
        Host.key(RIGHT_SOFT);
        table();
        assertEquals(2, BaseScreen.tableId);
    }

    // the peer invites the player, whose invitation menu opens
    static void invite(Peer peer) throws Exception {
        // The invitation names the player by id.
        peer.request().writeInt(GameMidlet.player.id);
        peer.send(17);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return GameCore.menu.active;
            }
        });
        // One more frame after the menu opens, before its items are chosen.
        Host.frames(1);
    }

    @Test
    public void invitationsGoBothWays() throws Exception {
        // Kim sits at table 1; minh stays in the room and so is the one listed to invite.
        Peer kim = peer("kim", 0, 1);
        Peer minh = peer("minh", 0, 0);
        room("lan", 0);
        invite(kim);
        Host.menu("Không vào");
        assertEquals("lan không nhận lời mời.", kim.reply(60).readUTF());
        assertSame(RoomScreen.getInstance(), GameCore.currentScreen);
        invite(kim);
        Host.menu("Vào bàn 1 với kim");
        table();
        assertEquals(2, seated());
        Host.key(FIRE);
        Host.menu("Mời chơi");
        Host.waitFor(Host.screen(InviteList.class));
        assertEquals("minh", ((Player) ((InviteList) GameCore.currentScreen).items.elementAt(0)).name);
        Host.key(FIRE);
        assertEquals("Đã gửi lời mời đến minh", Host.dialogText());
        Host.key(FIRE);
        DataInputStream invitation = minh.reply(67);
        // The invitation carries table 1.
        assertEquals(1, invitation.readByte());
        minh.request().writeBoolean(false);
        minh.request().writeByte(1);
        minh.request().writeByte(2);
        minh.send(20);
        assertEquals("minh không nhận lời mời.", Host.reply());
        Host.key(FIRE);
        Host.key(LEFT_SOFT);
        Host.menu("Bận");
        assertEquals("Bạn đang ở trạng thái bận.", Host.reply());
        kim.close();
        minh.close();
    }

    @Test
    public void atATablePlayersComeReadyStartBetAndLeave() throws Exception {
        room("oanh", 4);
        Host.menu("Tự tìm bàn chơi");
        BaseScreen table = table();
        Peer phuc = peer("phuc", 4, 1);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return seated() == 2;
            }
        });
        ready(phuc, 4);
        label(table, "Bắt đầu");
        Host.key(LEFT_SOFT);
        assertEquals("Ván mới bắt đầu.", Host.reply());
        Host.key(FIRE);
        Host.key(FIRE);
        Host.menu("Đặt cược");
        // 999999 is more than the 100000 held, so the bet is refused with the money shown.
        Host.type("999999");
        Host.key(RIGHT_SOFT);
        assertEquals("Bạn chỉ có 100.000 xu. Bạn chỉ có thể đặt tối đa được bao nhiêu đây.", Host.dialogText());
        Host.key(FIRE);
        Host.key(FIRE);
        Host.menu("Đặt cược");
        Host.type("400");
        Host.key(RIGHT_SOFT);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                // The accepted bet of 400 leaves 99600.
                return GameMidlet.player.getMoney() == 99600;
            }
        });
        // One frame more lets the table show the bet after the money changes.
        Host.frames(1);
        assertEquals(400, table.money);
        Host.key(FIRE);
        Host.menu("Thông tin bàn");
        assertTrue(Host.dialogText().startsWith("oanh: 99.600 xu, 0 điểm"));
        Host.key(FIRE);
        Host.key(FIRE);
        Host.menu("Đổi chỗ");
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                // After the swap the player is at the second seat.
                return ((Player) BaseScreen.players.elementAt(1)).id == GameMidlet.player.id;
            }
        });
        Host.key(FIRE);
        Host.menu("Tặng quà");
        Host.type("hoa");
        Host.key(RIGHT_SOFT);
        assertEquals("oanh tặng quà: hoa", Host.reply());
        Host.key(FIRE);
        phuc.request().writeByte(4);
        phuc.request().writeByte(1);
        // Sent for room 4, table 1; the test then waits for one filled seat only.
        phuc.send(29);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return seated() == 1;
            }
        });
        Host.key(FIRE);
        Host.menu("Rời bàn");
        Host.waitFor(Host.screen(RoomScreen.class));
        // Leaving clears the table's sitting flag.
        assertFalse(table.sitting);
        phuc.close();
    }

    /**
     * Waits until the confirm button exists and shows that label.
     */
    static void label(final Metrics screen, final String label) {
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return screen.confirmButton != null && label.equals(screen.confirmButton.label);
            }
        });
    }

    @Test
    public void caroIsHostedAndStartedCoTuongJoinedAndReadied() throws Exception {
        // The player hosts this table; a peer joins, gets ready, and the player starts.
        room("bao", 2);
        Host.key(FIRE);
        BaseScreen caro = table();
        assertSame(BattleScreen.instance, caro);
        label(caro, "Bắt đầu");
        Peer cuc = peer("cuc", 2, 1);
        ready(cuc, 2);
        Host.key(LEFT_SOFT);
        assertEquals("Ván mới bắt đầu.", Host.reply());
        Host.key(FIRE);
        Host.key(FIRE);
        Host.menu("Rời bàn");
        Host.waitFor(Host.screen(RoomScreen.class));
        Host.key(RIGHT_SOFT);
        // Here the peer sits first, so the player is the guest and the button toggles ready and
        // not ready.
        Peer dung = peer("dung", 3, 1);
        room(null, 3);
        Host.key(FIRE);
        BaseScreen match = table();
        assertSame(MatchScreen.instance, match);
        label(match, "Sẵn sàng");
        Host.key(LEFT_SOFT);
        label(match, "Không s.sàng");
        cuc.close();
        dung.close();
    }
}
