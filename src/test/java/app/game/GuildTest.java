/*
 * Drives the guild features end to end through Driver: each test logs in, opens a guild from the
 * lobby's top list with openGuild, then walks its menu with key presses and checks dialog text,
 * the user's and the guild's fields, or the requests the host records. Every step waits on a
 * Condition over Game's current screen, dialog or menu before the next key, since all state lives
 * in Driver's and Game's statics. Running reset before and after each test leaves the next one on
 * a logged-out login form with no open connection.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Guild view and menu, invite, donate, transfer, avatars and links, through the stand-in
// (guild 1 "Hào Kiệt" is led by hoang, 2 "Thiên Long" by long).
public class GuildTest {
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    // lobby menu 'Bang hội': the top list, then the guild at that place in it
    private static GuildMenu openGuild(int place) {
        // The first menu item's label starts with the first guild's name only once the list has
        // arrived, so this wait also fixes the row order that the DOWN presses count on: place 0
        // is the first guild, 1 the second.
        menu("Bang hội");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.visible && ((Button) Game.menu.items.elementAt(0)).label.startsWith("Hào Kiệt - ");
            }
        });
        // Each DOWN moves the list's selection one row before FIRE opens that guild; the wait
        // after it also needs no dialog, so a message still open doesn't count as the guild being
        // shown.
        for (int i = 0; i < place; ++i) {
            key(DOWN);
        }
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen == GuildMenu.instance && Game.currentDialog == null;
            }
        });
        return GuildMenu.instance;
    }

    /**
     * Waits for the dialog to show exactly that text; when waitFor gives up with an
     * AssertionError, the assertEquals repeats the check so the failure reports the expected and
     * actual text instead of a bare timeout.
     */
    private static void shows(final String text) {
        try {
            waitFor(new Condition() {
                public boolean holds() {
                    return text.equals(dialogText());
                }
            });
        } catch (AssertionError e) {
            assertEquals(text, dialogText());
        }
    }

    /**
     * FIRE on the guild screen opens its member list, which becomes the current screen once the
     * page arrives; the cast relies on that wait.
     */
    private static GuildMembersScreen members() {
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof GuildMembersScreen;
            }
        });
        return (GuildMembersScreen) Game.currentScreen;
    }

    @Test
    public void guildIsShownWithItsMembersAndAMembersGuild() {
        login("hoang", "pw");
        GuildMenu guild = openGuild(0);
        // The first guild's chief is the account logging in here, so the user is marked as manager
        // and the user's clan id is 1.
        assertEquals("Hào Kiệt", GuildMenu.guildInfo.name);
        assertEquals("hoang", GuildMenu.guildInfo.chief);
        assertTrue(GameMidlet.user.isManager);
        assertEquals(1, GameMidlet.user.clan.id);
        // Paints onto an offscreen image while holding the Game.instance lock that Driver.reset
        // also takes when it changes engine state; no assertion follows, so this only checks that
        // painting the guild screen completes without throwing.
        synchronized (Game.instance) {
            guild.paint(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
        }
        // The first row of the member list is the guild's chief.
        assertEquals("hoang", ((GuildMember) members().members.elementAt(0)).name);
        // From the member list 'Xem bang hội' returns to the guild screen and 'Xem thành viên'
        // reopens the list, so both directions are covered.
        menu("Xem bang hội");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen == GuildMenu.instance && Game.currentDialog == null;
            }
        });
        menu("Xem thành viên");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof GuildMembersScreen;
            }
        });
        // RIGHT_SOFT leaves the member list; the budget answer comes in an OK dialog, which FIRE
        // closes before 'Bang mới' asks for a list headed by the second guild.
        key(RIGHT_SOFT);
        menu("Ngân sách");
        assertTrue(reply().startsWith("Ngân sách bang Hào Kiệt: "));
        key(FIRE);
        menu("Bang mới");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.visible && ((Button) Game.menu.items.elementAt(0)).label.startsWith("Thiên Long - ");
            }
        });
        // Choosing the first row opens that guild; the wait is on the guild info's name, since
        // GuildMenu stays the current screen and only its data changes.
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return "Thiên Long".equals(GuildMenu.guildInfo.name) && Game.currentDialog == null;
            }
        });
        // From a guild, the right soft key leads back to the lobby's main menu.
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen instanceof MainMenu);
    }

    @Test
    public void leaderInvitesATypedNameThenTransfersMoneyToTheNewMember() throws Exception {
        // A second client logged in under the name the leader will type, connected for the whole
        // test and closed at its end.
        Peer mate = new Peer("gmate");
        login("hoang", "pw");
        openGuild(0);
        menu("Mời vào bang hội");
        type("gmate");
        // OK on the typed name first raises a yes/no question; LEFT_SOFT answers yes.
        key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn thêm gmate vào bang hội không ?", dialogText());
        key(LEFT_SOFT);
        shows("Đã thêm gmate vào bang Hào Kiệt.");
        key(FIRE);
        // The new member is the second row, after the chief; DOWN selects that row so the transfer
        // goes to it.
        GuildMembersScreen list = members();
        assertEquals("gmate", ((GuildMember) list.members.elementAt(1)).name);
        key(DOWN);
        // The balance is read just before the transfer, so typing 1000 must leave exactly money -
        // 1000 whatever the account held.
        int money = GameMidlet.user.money;
        menu("Chuyển tiền");
        type("1000");
        key(RIGHT_SOFT);
        shows("Đã chuyển 1000 xu cho gmate.");
        assertEquals(money - 1000, GameMidlet.user.money);
        mate.close();
    }

    @Test
    public void memberLeavesThenAsksToJoinAndCancels() throws Exception {
        login("gleaver", "pw");
        // Connected as the first guild's chief, this client sends the user's name and waits for
        // its answer; the leave below only succeeds because this puts the user in that guild
        // first.
        Peer owner = new Peer("hoang");
        owner.request().writeUTF("gleaver");
        owner.send(34);
        owner.reply(60);
        owner.close();
        openGuild(0);
        menu("Rời bang hội");
        // LEFT_SOFT answers yes to the leave question; afterwards the user's clan id is -1, the
        // value for no guild.
        key(LEFT_SOFT);
        shows("Bạn đã rời bang Hào Kiệt.");
        assertEquals(-1, GameMidlet.user.clan.id);
        // Each FIRE closes the previous OK dialog so the next menu call starts on the guild
        // screen; joining and cancelling each answer with their own text.
        key(FIRE);
        menu("Xin vào bang");
        shows("Bang Hào Kiệt đã nhận yêu cầu xin vào bang của gleaver.");
        key(FIRE);
        menu("Hủy xin vào bang");
        shows("Đã hủy yêu cầu xin vào bang Hào Kiệt.");
    }

    @Test
    public void donateRefusedAtTheConfirmSendsNothingAndAnAmountNotANumberIsRefused() {
        login("hoang", "pw");
        openGuild(0);
        // Both balances are taken first so the final asserts measure only the 5000 donated, not
        // the refused 3000.
        int money = GameMidlet.user.money;
        int funds = GuildMenu.guildInfo.money;
        menu("Góp xu");
        type("3000");
        key(RIGHT_SOFT);
        assertEquals("Bạn có chắc muốn góp 3000 xu không?", dialogText());
        // RIGHT_SOFT answers no: the question closes, and since both balances end up changed by
        // 5000 only, nothing of the 3000 was sent.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        menu("Góp xu");
        // OK with an empty field is refused with the invalid-amount text, which FIRE closes.
        key(RIGHT_SOFT);
        assertEquals("Số tiền không hợp lệ.", dialogText());
        key(FIRE);
        menu("Góp xu");
        type("5000");
        key(RIGHT_SOFT);
        // RIGHT_SOFT confirms the typed amount, then LEFT_SOFT says yes to the question.
        key(LEFT_SOFT);
        shows("Bạn đã góp 5000 xu cho bang Hào Kiệt.");
        assertEquals(money - 5000, GameMidlet.user.money);
        assertEquals(funds + 5000, GuildMenu.guildInfo.money);
    }

    @Test
    public void linkAsksOrOpensAndQuitsOrOpensAndClosesTheScreen() {
        login("glinker", "pw");
        openGuild(1);
        // The question shown before a link that may need the game to quit.
        final String ask = "Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?";
        try {
            menu("Đấu giá");
            shows(ask);
            // Answering no closes the question; the yes key depends on touch mode, and yes records
            // the link and then the MIDlet's end.
            key(RIGHT_SOFT);
            assertNull(Game.currentDialog);
            menu("Đấu giá");
            shows(ask);
            key(Game.touchMode ? FIRE : LEFT_SOFT);
            assertEquals("http://games.example/daugia", requests.elementAt(0));
            assertEquals("destroyed", requests.elementAt(1));
            // the MIDlet has ended; the host keeps it on, with the question still open
            Game.closeDialog();
            // The server's linkKind changes what the same item does: with 1 it records the link
            // and ends the MIDlet without asking, so the list grows from 2 to 4 entries ending in
            // "destroyed"; with 2 it records only the link and returns to the main menu, so the
            // list reaches 5.
            server.linkKind = 1;
            menu("Đấu giá");
            waitFor(new Condition() {
                public boolean holds() {
                    return requests.size() == 4;
                }
            });
            assertEquals("destroyed", requests.elementAt(3));
            server.linkKind = 2;
            menu("Đấu giá");
            waitFor(new Condition() {
                public boolean holds() {
                    return Game.currentScreen instanceof MainMenu;
                }
            });
            assertEquals(5, requests.size());
        } finally {
            // linkKind goes back to 0 even when an assert fails, so later tests see the default
            // behaviour.
            server.linkKind = 0;
        }
        // An empty address is answered with the not-connected message.
        GameMidlet.openUrl("");
        assertEquals("Bạn chưa kết nối.", dialogText());
    }

    @Test
    public void leaderOpensTheManagePageOnlyWhenHeSaysYes() {
        login("long", "pw");
        openGuild(1);
        menu("Quản lý bang");
        assertEquals("Bạn có muốn thoát game để vào trang quản lý bang hội ?", dialogText());
        // No closes the question with nothing recorded; yes records the manage link carrying the
        // guild's id 2, then the MIDlet's end.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        assertTrue(requests.isEmpty());
        menu("Quản lý bang");
        key(LEFT_SOFT);
        assertEquals("http://games.example/banghoi?id=2", requests.elementAt(0));
        assertEquals("destroyed", requests.elementAt(1));
    }

    @Test
    public void avatarIsAskedOnceThenFoundInMemoryAndInRms() throws Exception {
        login("gavatar", "pw");
        try {
            // The avatar's record store is removed first, a missing store being ignored, so the
            // first lookup can't be answered from RMS.
            javax.microedition.rms.RecordStore.deleteRecordStore("1on321va0");
        } catch (javax.microedition.rms.RecordStoreNotFoundException e) {
        }
        // Type 1 with id 321 picks one avatar; the second record below uses the same pair.
        final ImageRecord avatar = new ImageRecord();
        avatar.type = 1;
        avatar.id = 321;
        synchronized (Game.instance) {
            // The first lookup returns null while the image is fetched; the wait then sees the
            // fetched image written into this same record object.
            assertNull(ImageCache.getInstance().getImage(avatar));
        }
        waitFor(new Condition() {
            public boolean holds() {
                return avatar.image != null;
            }
        });
        // Lets one more frame pass after the image arrived before memory and RMS are checked.
        frames(1);
        ImageRecord again = new ImageRecord();
        again.type = 1;
        again.id = 321;
        // A new record with the same type and id gets the very same Image object, so it came from
        // memory, and the store now holds it in RMS as well.
        assertSame(avatar.image, ImageCache.getInstance().getImage(again));
        assertNotNull(Storage.load("1on321va0"));
        synchronized (Game.instance) {
            // After ImageCache.cinitclone() the lookup still finds the image, and the cache ends
            // with exactly one entry.
            ImageCache.cinitclone();
            assertNotNull(ImageCache.getInstance().getImage(again));
            assertEquals(1, ImageCache.cache.size());
        }
    }
}
