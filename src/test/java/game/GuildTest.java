/*
 * Drives the guild, donation, money transfer, shop, payment, server link and avatar cache flows
 * after Host.login. Outcomes are read from dialog text, GameCore.currentScreen, the player's money
 * and Host.requests, which records each opened URL or SMS and a "destroyed" entry when the game
 * quits. Peers act as other accounts when guild membership must change before the player acts.
 * Host.reset() runs before and after each test, but static values changed here, such as
 * Payment.method, are not restored by the test itself.
 */
package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Guild, donate, transfer, shop and payment, avatars and links, through the stand-in (guild 1 "Hào Kiệt" is led by hoang).
public class GuildTest {
    @Before
    @After
    public void reset() {
        Host.reset();
    }

    // lobby menu 'Bang hội': the top list, then its first guild
    private static GuildScreen openGuild() {
        Host.menu("Bang hội");
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return GameCore.menu.active;
            }
        });
        Host.key(LEFT_SOFT);
        Host.waitFor(Host.screen(GuildScreen.class));
        return GuildScreen.getInstance();
    }

    // waits for the server's answer with this text
    private static void shows(final String text) {
        try {
            Host.waitFor(new Host.Condition() {
                public boolean holds() {
                    return text.equals(Host.dialogText());
                }
            });
        } catch (AssertionError e) {
            // If the wait times out, the AssertionError is replaced by assertEquals, so the
            // failure report shows the expected and the actual dialog text.
            assertEquals(text, Host.dialogText());
        }
    }

    private static void listStarts(final String label) {
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                // Items are cast to Button, and the first label must begin with the guild name
                // followed by " - ".
                return GameCore.menu.active && ((Button) GameCore.menu.items.elementAt(0)).label.startsWith(label);
            }
        });
    }

    private static String member(int index) {
        // Reads the name from the current InviteList; if another screen is current, the cast
        // fails.
        return ((Player) ((InviteList) GameCore.currentScreen).items.elementAt(index)).name;
    }

    @Test
    public void guildIsShownWithItsMembersListsBudgetManageLinkAndClose() {
        Host.login("hoang", "pw");
        GuildScreen screen = openGuild();
        assertEquals("Hào Kiệt", GuildScreen.guildInfo.name);
        // hoang leads guild 1, so the player is marked as in the clan once it loads.
        assertTrue(GameMidlet.player.inClan);
        synchronized (GameCore.instance) {
            // Painting runs under the game lock with the guild data loaded, so drawing is
            // exercised without the game thread running alongside.
            screen.paint(Image.createImage(GameCore.screenWidth, GameCore.screenHeight).getGraphics());
        }
        // FIRE opens the member list, with the leader first.
        Host.key(FIRE);
        Host.waitFor(Host.screen(InviteList.class));
        assertEquals("hoang", member(0));
        Host.key(RIGHT_SOFT);
        Host.menu("Xem thành viên");
        Host.waitFor(Host.screen(InviteList.class));
        Host.key(RIGHT_SOFT);
        assertSame(screen, GameCore.currentScreen);
        Host.menu("Top bang hội");
        listStarts("Hào Kiệt - ");
        Host.tapSoft(2);
        Host.menu("Ngân sách");
        // The budget reply names the guild, followed by its amount.
        assertTrue(Host.reply().startsWith("Ngân sách bang Hào Kiệt: "));
        Host.key(FIRE);
        Host.menu("Quản lý bang");
        assertEquals("Bạn có muốn thoát game để vào trang quản lý bang hội ?", Host.dialogText());
        // RIGHT_SOFT declines the management link; LEFT_SOFT then accepts it, recording the
        // guild's URL with id=1 and then "destroyed".
        Host.key(RIGHT_SOFT);
        assertNull(GameCore.currentDialog);
        Host.menu("Quản lý bang");
        Host.key(LEFT_SOFT);
        assertEquals("http://games.example/banghoi?id=1", Host.requests.elementAt(0));
        assertEquals("destroyed", Host.requests.elementAt(1));
        Host.menu("Bang mới");
        listStarts("Thiên Long - ");
        // Choosing the first new guild loads it into guildInfo; the player is not a member there,
        // so inClan turns false.
        Host.key(LEFT_SOFT);
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return "Thiên Long".equals(GuildScreen.guildInfo.name) && GameCore.currentDialog == null;
            }
        });
        assertFalse(GameMidlet.player.inClan);
        Host.key(RIGHT_SOFT);
        assertTrue(GameCore.currentScreen instanceof MenuScreen);
    }

    @Test
    public void ownerInvitesATypedNameThenTransfersMoneyToTheNewMember() throws Exception {
        // gmate is online as a Peer before being invited.
        Peer mate = new Peer("gmate");
        Host.login("hoang", "pw");
        openGuild();
        Host.menu("Mời vào bang hội");
        Host.type("gmate");
        Host.key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn thêm gmate vào bang hội không ?", Host.dialogText());
        // LEFT_SOFT confirms the invitation; the new member is then listed last, after the leader.
        Host.key(LEFT_SOFT);
        shows("Đã thêm gmate vào bang Hào Kiệt.");
        Host.key(FIRE);
        assertSame(GuildScreen.getInstance(), GameCore.currentScreen);
        Host.key(FIRE);
        Host.waitFor(Host.screen(InviteList.class));
        int last = ((InviteList) GameCore.currentScreen).items.size() - 1;
        assertEquals("hoang", member(0));
        assertEquals("gmate", member(last));
        // last DOWN presses move the selection from the leader to gmate; with 3 members, last is
        // 2, so two presses.
        for (int i = 0; i < last; ++i) {
            Host.key(DOWN);
        }
        int money = GameMidlet.player.getMoney();
        Host.menu("Chuyển tiền");
        Host.type("1000");
        Host.key(RIGHT_SOFT);
        shows("Đã chuyển 1000 xu cho gmate.");
        // The player's balance drops by exactly the 1000 transferred.
        assertEquals(money - 1000, GameMidlet.player.getMoney());
        mate.close();
    }

    @Test
    public void memberLeavesThenAsksToJoinAndCancels() throws Exception {
        Host.login("gleaver", "pw");
        Peer owner = new Peer("hoang");
        // hoang's peer sends gleaver's name as message 34 and waits for reply 60 before closing,
        // so gleaver is in the guild when it opens.
        owner.request().writeUTF("gleaver");
        owner.send(34);
        owner.reply(60);
        owner.close();
        openGuild();
        Host.menu("Rời bang hội");
        assertEquals("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", Host.dialogText());
        // The player leaves, asks to join again, then cancels the request; each step is confirmed
        // by server text.
        Host.key(LEFT_SOFT);
        shows("Bạn đã rời bang Hào Kiệt.");
        Host.key(FIRE);
        Host.menu("Xin vào bang");
        shows("Bang Hào Kiệt đã nhận yêu cầu xin vào bang của gleaver.");
        Host.key(FIRE);
        Host.menu("Hủy xin vào bang");
        shows("Đã hủy yêu cầu xin vào bang Hào Kiệt.");
    }

    @Test
    public void donateAnsweredYesSendsItAndNoClosesTheDialog() {
        Host.login("hoang", "pw");
        openGuild();
        int money = GameMidlet.player.getMoney();
        // Player money and guild funds are captured first; after "yes" they fall and rise by
        // exactly 5000.
        int funds = GuildScreen.guildInfo.money;
        Host.menu("Góp xu");
        Host.type("5000");
        Host.key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn góp 5000 xu không?", Host.dialogText());
        Host.key(LEFT_SOFT);
        shows("Bạn đã góp 5000 xu cho bang Hào Kiệt.");
        assertEquals(money - 5000, GameMidlet.player.getMoney());
        assertEquals(funds + 5000, GuildScreen.guildInfo.money);
        Host.key(FIRE);
        Host.menu("Góp xu");
        Host.type("3000");
        Host.key(RIGHT_SOFT);
        // The first RIGHT_SOFT submits 3000, the second answers No to the confirmation, and the
        // dialog closes with no donation.
        Host.key(RIGHT_SOFT);
        assertNull(GameCore.currentDialog);
    }

    @Test
    public void shopAnswersUnpaidForEitherPaymentMethodAndTopsUpBySms() {
        Host.login("gshopper", "pw");
        Host.menu("Cửa hàng");
        Host.waitFor(Host.screen(ShopScreen.class));
        Host.menu("Mua Gói 10.000 xu");
        // The unpaid message quotes the payment method in use, 2 here, and 1 once Payment.method
        // is set below.
        shows("Chưa nhận được tiền (cách trả 2): Gói 10.000 xu chưa được mua.");
        assertTrue(GameCore.currentScreen instanceof ShopScreen);
        Host.key(FIRE);
        Payment.method = 1;
        Host.menu("Mua Thẻ VIP 30 ngày");
        shows("Chưa nhận được tiền (cách trả 1): Thẻ VIP 30 ngày chưa được mua.");
        Host.key(FIRE);
        Host.menu("Nạp tiền");
        assertEquals("Nhắn tin NAP gshopper gửi 8785 để nạp tiền?", Host.dialogText());
        // LEFT_SOFT sends the SMS, recorded as an "sms:" request, then shows a done message.
        Host.key(LEFT_SOFT);
        assertEquals("sms:8785?body=NAP gshopper", Host.requests.elementAt(0));
        assertTrue(Host.dialogText().startsWith("Đã nạp tiền xong."));
        // Running a RetryAction on a new Payment sends again, so requests grows to 2.
        new RetryAction(new Payment()).perform();
        assertEquals(2, Host.requests.size());
    }

    @Test
    public void linkFromTheServerAsksOrOpensAndQuitsOrOpensAndGoesBack() {
        Host.login("glinker", "pw");
        openGuild();
        // The finally block puts linkKind back to 0 even when an assertion fails, so later tests
        // see the default.
        try {
            Host.menu("Đấu giá");
            shows("Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?");
            Host.key(FIRE);
            assertNull(GameCore.currentDialog);
            Host.menu("Đấu giá");
            shows("Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?");
            // The accept key is RIGHT_SOFT on touch screens and LEFT_SOFT otherwise.
            Host.key(GameCore.touchScreen ? RIGHT_SOFT : LEFT_SOFT);
            assertEquals("http://games.example/daugia", Host.requests.elementAt(0));
            assertEquals("destroyed", Host.requests.elementAt(1));
            // With linkKind 1 the link opens and the game quits without asking, bringing requests
            // to 4; with linkKind 2 it opens and returns to MenuScreen, bringing them to 5.
            Host.server.linkKind = 1;
            Host.menu("Đấu giá");
            Host.waitFor(new Host.Condition() {
                public boolean holds() {
                    return Host.requests.size() == 4;
                }
            });
            assertEquals("destroyed", Host.requests.elementAt(3));
            Host.server.linkKind = 2;
            Host.menu("Đấu giá");
            Host.waitFor(Host.screen(MenuScreen.class));
            assertEquals(5, Host.requests.size());
        } finally {
            Host.server.linkKind = 0;
        }
        GameMidlet.openUrl("");
        assertEquals("Bạn chưa kết nối.", Host.dialogText());
    }

    @Test
    public void avatarIsAskedOnceThenFoundInMemoryAndInRms() throws Exception {
        Host.login("gavatar", "pw");
        try {
            // The store is deleted first, and a missing store is ignored, so the later load proves
            // it was written during this test.
            javax.microedition.rms.RecordStore.deleteRecordStore("1on321va0");
        } catch (javax.microedition.rms.RecordStoreNotFoundException e) {
        }
        final Sprite avatar = new Sprite(1, 0);
        avatar.id = 321;
        synchronized (GameCore.instance) {
            // The first lookup returns null and the image arrives later, so the test waits for
            // avatar.image to be set.
            assertNull(ImageCache.getInstance().getImage(avatar));
        }
        Host.waitFor(new Host.Condition() {
            public boolean holds() {
                return avatar.image != null;
            }
        });
        Host.frames(1);
        Sprite again = new Sprite(1, 0);
        again.id = 321;
        // A second sprite with the same id gets the very same Image instance from memory.
        assertSame(avatar.image, ImageCache.getInstance().getImage(again));
        assertNotNull(RecordStorage.load("1on321va0"));
        synchronized (GameCore.instance) {
            // After ImageCache.cinitclone(), the image is still found, and the cache vector holds
            // exactly one entry.
            ImageCache.cinitclone();
            assertNotNull(ImageCache.getInstance().getImage(again));
            assertEquals(1, ImageCache.vector.size());
        }
    }
}
