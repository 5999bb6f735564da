/*
 * Tests the app.game2 guild screen through Phone's keys. Each test logs in with openGuild, which
 * walks from the lobby item through the top list to the first guild, and then works from the
 * guild's right-soft-key menu. Network answers are awaited with conditions on GameCore's static
 * screen, dialog and menu state. Phone's requests vector records the pages the client opens and
 * "destroyed" when it ends, and these are checked in that order. Peers from host.Peer prepare the
 * other accounts before the client uses them.
 */
package app.game2;

import static app.game2.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The guild (1 "Hào Kiệt" led by hoang, 2 "Thiên Long"), its menu, invite, donate and transfer through the stand-in.
public class GuildTest {
    @Before
    @After
    public void loginForm() {
        Phone.reset();
    }

    // a menu whose first item starts so
    static void listed(final String label) {
        // Waits for an open menu, since replies from the server fill the list some frames after
        // the key.
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.menu.active && ((Button) GameCore.menu.items.elementAt(0)).label.startsWith(label);
            }
        });
    }

    static void guildShown(final String name) {
        waitFor(new Condition() {
            public boolean holds() {
                // All four conditions must hold: the guild screen is showing, no dialog, no menu,
                // and guildInfo already names the expected guild, so a stale guild does not pass.
                return GameCore.screen == GuildScreen.instance && GameCore.currentScreen == null && !GameCore.menu.active
                        && name.equals(GuildScreen.guildInfo.name);
            }
        });
    }

    // lobby 'Bang hội': the top list, then its first guild
    static void openGuild(String account) {
        login(account, "pw");
        menu("Bang hội");
        listed("Hào Kiệt - ");
        key(FIRE);
        guildShown("Hào Kiệt");
    }

    // the guild screen's Menu is its right soft key
    static void guildMenu(String label) {
        key(RIGHT_SOFT);
        menu(label);
    }

    @Test
    public void guildIsShownWithItsMembersBudgetOthersAndManageLinkAndCloses() {
        openGuild("hoang");
        // The leader's account may manage the guild, and its clan frame is 1.
        assertTrue(GameMidlet.localPlayer.canManageClan);
        assertEquals(1, GameMidlet.localPlayer.clan.frame);
        // FIRE on the guild lists its members, starting with the leader; FIRE on a member opens
        // actions whose first item is the money transfer.
        key(FIRE);
        listed("hoang");
        key(FIRE);
        listed("Chuyển tiền");
        menu("Xem bang hội");
        guildShown("Hào Kiệt");
        guildMenu("Ngân sách");
        assertTrue(reply().startsWith("Ngân sách bang Hào Kiệt: "));
        key(RIGHT_SOFT);
        guildMenu("Quản lý bang");
        assertEquals("Bạn có muốn thoát game để vào trang quản lý bang hội ?", dialogText());
        // Declining the confirmation closes it with no request recorded. Accepting it the second
        // time records the page and then "destroyed", at indexes 0 and 1.
        key(RIGHT_SOFT);
        assertNull(GameCore.currentScreen);
        guildMenu("Quản lý bang");
        key(LEFT_SOFT);
        assertEquals("http://games.example/banghoi?id=1", requests.elementAt(0));
        assertEquals("destroyed", requests.elementAt(1));
        // This menu lists guilds starting with the second guild. "Top bang hội" then returns to
        // the first guild through the ranking list.
        guildMenu("Bang mới");
        listed("Thiên Long - ");
        key(FIRE);
        guildShown("Thiên Long");
        guildMenu("Top bang hội");
        listed("Hào Kiệt - ");
        key(FIRE);
        guildShown("Hào Kiệt");
        guildMenu("Đóng");
        assertTrue(GameCore.screen instanceof MainMenu);
    }

    @Test
    public void leaderInvitesATypedNameThenTransfersMoneyToTheNewMember() throws Exception {
        // The invited name is used once through a Peer before the leader types it.
        new Peer("g2mate").close();
        openGuild("hoang");
        guildMenu("Mời vào bang hội");
        type("g2mate");
        key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn thêm g2mate vào bang hội không ?", dialogText());
        key(LEFT_SOFT);
        assertEquals("Đã thêm g2mate vào bang Hào Kiệt.", reply());
        // Closing the reply and pressing FIRE brings up the member list, where the new member can
        // now be chosen.
        key(RIGHT_SOFT);
        key(FIRE);
        listed("hoang");
        menu("g2mate");
        // The balance is read just before the transfer, so the expected value is that minus 1000;
        // for example, 100000 gives 99000.
        int money = GameMidlet.localPlayer.money;
        menu("Chuyển tiền");
        type("1000");
        key(RIGHT_SOFT);
        shows("Đã chuyển 1000 xu cho g2mate.");
        assertEquals(money - 1000, GameMidlet.localPlayer.money);
    }

    @Test
    public void memberLeavesThenAsksToJoinAndCancels() throws Exception {
        // The leader's peer sends 34 with the member's name and waits for reply 60 before the
        // member logs in on the client, so the member starts inside the first guild.
        Peer leader = new Peer("hoang");
        new Peer("g2leaver").close();
        leader.request().writeUTF("g2leaver");
        leader.send(34);
        leader.reply(60);
        leader.close();
        openGuild("g2leaver");
        guildMenu("Rời bang hội");
        assertEquals("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", dialogText());
        key(LEFT_SOFT);
        assertEquals("Bạn đã rời bang Hào Kiệt.", reply());
        // After leaving, the clan frame reads -1 instead of a guild's value.
        assertEquals(-1, GameMidlet.localPlayer.clan.frame);
        key(RIGHT_SOFT);
        guildMenu("Xin vào bang");
        shows("Bang Hào Kiệt đã nhận yêu cầu xin vào bang của g2leaver.");
        key(RIGHT_SOFT);
        guildMenu("Hủy xin vào bang");
        shows("Đã hủy yêu cầu xin vào bang Hào Kiệt.");
    }

    // the server's text, once it replaces the client's own notice
    private static void shows(final String text) {
        waitFor(new Condition() {
            public boolean holds() {
                return text.equals(dialogText());
            }
        });
    }

    @Test
    public void donateRefusedAtTheConfirmOrNotANumberSendsNothingAndYesIsDone() {
        openGuild("hoang");
        // Submitting with nothing typed is refused as an invalid amount. Refusing the later
        // confirmation closes the dialog, so the balances read afterwards are still those from
        // before any donation.
        guildMenu("Góp xu");
        key(RIGHT_SOFT);
        assertEquals("Số tiền không hợp lệ.", dialogText());
        key(RIGHT_SOFT);
        guildMenu("Góp xu");
        type("3000");
        key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn góp 3000 xu không?", dialogText());
        key(RIGHT_SOFT);
        assertNull(GameCore.currentScreen);
        int money = GameMidlet.localPlayer.money;
        int funds = GuildScreen.guildInfo.money;
        guildMenu("Góp xu");
        type("5000");
        key(RIGHT_SOFT);
        key(LEFT_SOFT);
        assertEquals("Bạn đã góp 5000 xu cho bang Hào Kiệt.", reply());
        // Donating 5000 moves exactly that amount from the player's money into the guild's funds.
        assertEquals(money - 5000, GameMidlet.localPlayer.money);
        assertEquals(funds + 5000, GuildScreen.guildInfo.money);
    }

    @Test
    public void anAmountTakesNineDigitsAndARoomNameTypedAfterItIsSentWhole() {
        openGuild("hoang");
        guildMenu("Góp xu");
        // The field keeps only nine digits, so ten typed digits 1234567890 are confirmed as
        // 123456789.
        type("1234567890");
        key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn góp 123456789 xu không?", dialogText());
        key(RIGHT_SOFT);
        guildMenu("Đóng");
        // After the guild closes, FIRE opens a room whose name is then changed; the spaces in the
        // typed name are part of what the reply echoes.
        key(FIRE);
        TableTest.roomShown();
        menu("Đổi tên phòng");
        type("tien len vui ve");
        key(RIGHT_SOFT);
        assertEquals("Đã đổi tên phòng thành tien len vui ve.", reply());
    }
}
