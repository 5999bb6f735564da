package app.game2;

import static app.game2.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The shop and its top-up, the server's links and the images fetched once, through the stand-in.
public class ShopTest {
    @Before
    @After
    public void loginForm() {
        Phone.reset();
    }

    @Test
    public void shopAnswersUnpaidForEitherWayToPayAndTopsUpBySms() {
        login("g2shopper", "pw");
        menu("Cửa hàng");
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.screen instanceof ShopScreen && GameCore.currentScreen == null;
            }
        });
        // The default way to pay answers with way 2. ShopMode.current = 1 switches the next
        // purchase to way 1.
        menu("Mua Gói 10.000 xu");
        assertEquals("Chưa nhận được tiền (cách trả 2): Gói 10.000 xu chưa được mua.", reply());
        key(RIGHT_SOFT);
        ShopMode.current = 1;
        menu("Mua Thẻ VIP 30 ngày");
        assertEquals("Chưa nhận được tiền (cách trả 1): Thẻ VIP 30 ngày chưa được mua.", reply());
        key(RIGHT_SOFT);
        menu("Nạp tiền");
        // Right soft declines the SMS, so nothing is requested.
        key(RIGHT_SOFT);
        assertTrue(GameCore.currentScreen == null && requests.isEmpty());
        menu("Nạp tiền");
        assertEquals("Nhắn tin NAP g2shopper gửi 8785 để nạp tiền?", dialogText());
        // Accepting sends one sms: request to 8785 with the body "NAP" plus the account name.
        key(LEFT_SOFT);
        assertEquals("sms:8785?body=NAP g2shopper", requests.elementAt(0));
        assertTrue(dialogText().startsWith("Đã nạp tiền xong."));
        key(RIGHT_SOFT);
        assertNull(GameCore.currentScreen);
        // The reload adds exactly one request after the SMS, making two.
        new ReloadCommand(new GameEngine()).execute();
        assertEquals(2, requests.size());
    }

    @Test
    public void linkFromTheServerAsksOrOpensAndQuitsOrOpensAndStays() {
        GuildTest.openGuild("g2linker");
        try {
            GuildTest.guildMenu("Đấu giá");
            waitFor(new Condition() {
                public boolean holds() {
                    return dialogText().startsWith("Một số máy cần thoát game");
                }
            });
            // Declining the warning closes it without opening the link.
            key(RIGHT_SOFT);
            assertNull(GameCore.currentScreen);
            GuildTest.guildMenu("Đấu giá");
            waitFor(new Condition() {
                public boolean holds() {
                    return dialogText().startsWith("Một số máy cần thoát game");
                }
            });
            // The accept key is fire on touch devices and the left soft key otherwise.
            key(GameCore.touch ? FIRE : LEFT_SOFT);
            assertEquals("http://games.example/daugia", requests.elementAt(0));
            assertEquals("destroyed", requests.elementAt(1));
            // Kind 1 opens the link and quits without asking, adding two requests: indices 2 and
            // 3.
            server.linkKind = 1;
            GuildTest.guildMenu("Đấu giá");
            waitFor(new Condition() {
                public boolean holds() {
                    return requests.size() == 4;
                }
            });
            assertEquals("destroyed", requests.elementAt(3));
            // Kind 2 opens the link with one request and stays in the guild.
            server.linkKind = 2;
            GuildTest.guildMenu("Đấu giá");
            waitFor(new Condition() {
                public boolean holds() {
                    return requests.size() == 5;
                }
            });
            assertSame(GuildScreen.instance, GameCore.screen);
        } finally {
            // Kind 0 is restored, so other tests get the asking link.
            server.linkKind = 0;
        }
        GameMidlet.openUrl("");
        assertEquals("Bạn chưa kết nối.", dialogText());
    }

    @Test
    public void imageIsAskedOnceThenFoundInMemoryForBothVariantsAndInRms() throws Exception {
        login("g2avatar", "pw");
        for (int variant = 0; variant < 2; ++variant) {
            // Both variants' stores are removed so the image must be fetched; a missing store is
            // ignored.
            try {
                javax.microedition.rms.RecordStore.deleteRecordStore("1on321va" + variant);
            } catch (javax.microedition.rms.RecordStoreNotFoundException e) {
            }
        }
        final Icon avatar = new Icon(1, 0);
        avatar.frame = 321;
        synchronized (GameCore.instance) {
            // The first lookup finds nothing and starts the fetch. The wait ends once the image is
            // set and its record stored.
            assertNull(ImageCache.getInstance().getImage(avatar));
        }
        waitFor(new Condition() {
            public boolean holds() {
                return avatar.image != null && RecordStore.read("1on321va1") != null;
            }
        });
        // The badge shares frame 321 with the avatar. After cinitclone and with y reset, it is
        // still found, and the cache holds one entry.
        Icon badge = new Icon(1, 1);
        badge.frame = 321;
        synchronized (GameCore.instance) {
            assertNotNull(ImageCache.getInstance().getImage(badge));
            ImageCache.cinitclone();
            badge.y = 0;
            assertNotNull(ImageCache.getInstance().getImage(badge));
            assertEquals(1, ImageCache.cache.size());
        }
        // Variant 0's record is also stored.
        assertNotNull(RecordStore.read("1on321va0"));
    }
}
