/*
 * Drives the guild screen and the shop through Driver. The tests cover opening the first guild of
 * the lobby's guild list and checking its member list, budget, management link and a switch to
 * another guild. They also cover a leader inviting and paying a new member, a member leaving and
 * asking to join again, donations accepted or declined, unpaid purchases, an SMS top-up, server
 * links that may ask to quit, and avatar loading. Calls the app makes outward, such as opened
 * URLs, SMS and the midlet's destruction, are read back in order from the inherited requests list,
 * which reset empties.
 */
package app.ui;

import static app.ui.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import host.Peer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The guild, its menu, donate and links, through the stand-in (guild 1 "Hào Kiệt" is led by hoang).
public class GuildTest {
    /**
     * Runs before and after every test, so each one starts at the login form with an empty
     * requests list.
     */
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    // lobby menu 'Bang hội': the top list, then its first guild
    private static GuildScreen openGuild() {
        // This lobby menu item opens a list menu of guilds; FIRE picks its first entry, and shown
        // waits for the guild screen and two more frames.
        menu("Bang h\u1ed9i");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.active;
            }
        });
        key(FIRE);
        shown(GuildScreen.getInstance());
        return GuildScreen.getInstance();
    }

    private static void shows(final String text) {
        // If waitFor gives up with an AssertionError, the assertEquals that follows makes the
        // failure show the expected and the actual dialog text.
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

    @Test
    public void guildIsShownWithItsMembersBudgetManageLinkAndClose() {
        login("hoang", "pw");
        GuildScreen screen = openGuild();
        assertEquals("H\u00e0o Ki\u1ec7t", GuildScreen.guildInfo.name);
        assertTrue(GameMidlet.player.isClanAdmin);
        // Paints the screen once into an offscreen image the size of the screen while holding
        // Game.state's monitor; the test fails if painting with the loaded guild throws.
        synchronized (Game.state) {
            screen.paint(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
        }
        // FIRE opens a Controller list whose first contact is the leader, and RIGHT_SOFT returns
        // to the very same guild screen object.
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof Controller;
            }
        });
        assertEquals("hoang", ((Contact) ((Controller) Game.currentScreen).contacts.elementAt(0)).name);
        key(RIGHT_SOFT);
        assertSame(screen, Game.currentScreen);
        menu("Ng\u00e2n s\u00e1ch");
        assertTrue(reply().startsWith("Ng\u00e2n s\u00e1ch bang H\u00e0o Ki\u1ec7t: "));
        // FIRE closes the budget message before the next menu item is opened.
        key(FIRE);
        menu("Qu\u1ea3n l\u00fd bang");
        // The first management dialog is declined with RIGHT_SOFT and leaves no dialog; the second
        // is accepted with LEFT_SOFT, and its link becomes the first recorded request.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        menu("Qu\u1ea3n l\u00fd bang");
        key(LEFT_SOFT);
        assertEquals("http://games.example/banghoi?id=1", requests.elementAt(0));
        // Another guild menu opens; FIRE on its first item loads that guild, where hoang is not an
        // admin.
        menu("Bang m\u1edbi");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.active && ((MenuItem) Game.menu.items.elementAt(0)).label.startsWith("Thi\u00ean Long - ");
            }
        });
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return "Thi\u00ean Long".equals(GuildScreen.guildInfo.name) && Game.currentDialog == null;
            }
        });
        assertFalse(GameMidlet.player.isClanAdmin);
        // RIGHT_SOFT leaves the guild screen for the lobby.
        key(RIGHT_SOFT);
        assertTrue(Game.currentScreen instanceof Navigator);
    }
    @Test
    public void leaderInvitesATypedNameThenTransfersMoneyToTheNewMember() throws Exception {
        // The peer account is connected before the invitation names it.
        Peer mate = new Peer("gmate");
        login("hoang", "pw");
        openGuild();
        menu("M\u1eddi v\u00e0o bang h\u1ed9i");
        type("gmate");
        key(RIGHT_SOFT);
        // The typed name goes into a confirmation, and LEFT_SOFT accepts it.
        assertEquals("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n th\u00eam gmate v\u00e0o bang h\u1ed9i kh\u00f4ng ?", dialogText());
        key(LEFT_SOFT);
        shows("\u0110\u00e3 th\u00eam gmate v\u00e0o bang H\u00e0o Ki\u1ec7t.");
        // The first FIRE closes the message and the second opens the member list.
        key(FIRE);
        key(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof Controller;
            }
        });
        // Presses DOWN once for each member after the first, so with n members the selection moves
        // n−1 rows and ends on the last row, where the new member is expected.
        for (int i = ((Controller) Game.currentScreen).contacts.size(); i > 1; --i) {
            key(DOWN);
        }
        // Money is read just before the transfer, so the check is that exactly 1000 leaves the
        // player.
        int money = GameMidlet.player.money;
        key(LEFT_SOFT);
        menu("Chuy\u1ec3n ti\u1ec1n");
        type("1000");
        key(RIGHT_SOFT);
        shows("\u0110\u00e3 chuy\u1ec3n 1000 xu cho gmate.");
        assertEquals(money - 1000, GameMidlet.player.money);
        mate.close();
    }

    @Test
    public void memberLeavesThenAsksToJoinAndCancels() throws Exception {
        login("gleaver", "pw");
        // A peer logged in as the leader sends request 34 naming gleaver and waits for reply 60
        // before closing; the rest of the test depends on gleaver then being a member who can
        // leave.
        Peer owner = new Peer("hoang");
        owner.request().writeUTF("gleaver");
        owner.send(34);
        owner.reply(60);
        owner.close();
        openGuild();
        menu("R\u1eddi bang h\u1ed9i");
        // LEFT_SOFT confirms leaving.
        key(LEFT_SOFT);
        shows("B\u1ea1n \u0111\u00e3 r\u1eddi bang H\u00e0o Ki\u1ec7t.");
        key(FIRE);
        menu("Xin v\u00e0o bang");
        shows("Bang H\u00e0o Ki\u1ec7t \u0111\u00e3 nh\u1eadn y\u00eau c\u1ea7u xin v\u00e0o bang c\u1ee7a gleaver.");
        key(FIRE);
        menu("H\u1ee7y xin v\u00e0o bang");
        shows("\u0110\u00e3 h\u1ee7y y\u00eau c\u1ea7u xin v\u00e0o bang H\u00e0o Ki\u1ec7t.");
    }

    @Test
    public void donateAnsweredYesSendsItAndNoClosesTheDialog() {
        login("hoang", "pw");
        openGuild();
        // Both balances are read first: a 5000 donation must move 5000 from the player to the
        // guild, for example 100000 down to 95000 on one side.
        int money = GameMidlet.player.money;
        int funds = GuildScreen.guildInfo.money;
        menu("G\u00f3p xu");
        type("5000");
        key(RIGHT_SOFT);
        assertEquals("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n g\u00f3p 5000 xu kh\u00f4ng?", dialogText());
        key(LEFT_SOFT);
        shows("B\u1ea1n \u0111\u00e3 g\u00f3p 5000 xu cho bang H\u00e0o Ki\u1ec7t.");
        assertEquals(money - 5000, GameMidlet.player.money);
        assertEquals(funds + 5000, GuildScreen.guildInfo.money);
        key(FIRE);
        menu("G\u00f3p xu");
        type("3000");
        key(RIGHT_SOFT);
        // The first RIGHT_SOFT submits 3000 and the second declines the confirmation, which leaves
        // no dialog open.
        key(RIGHT_SOFT);
        assertNull(Game.currentDialog);
        menu("G\u00f3p xu");
        // Submitting with nothing typed in this round gets a reply dialog instead of a
        // confirmation.
        key(RIGHT_SOFT);
        assertEquals("S\u1ed1 ti\u1ec1n kh\u00f4ng h\u1ee3p l\u1ec7.", reply());
    }
    @Test
    public void shopAnswersUnpaidForEitherPaymentTypeAndTopsUpBySms() {
        login("gshopper", "pw");
        menu("C\u1eeda h\u00e0ng");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof ShopScreen;
            }
        });
        menu("Mua G\u00f3i 10.000 xu");
        // The reply's text carries payment way 2 here, and 1 for the next purchase after
        // Platform.type is set to 1.
        shows("Ch\u01b0a nh\u1eadn \u0111\u01b0\u1ee3c ti\u1ec1n (c\u00e1ch tr\u1ea3 2): G\u00f3i 10.000 xu ch\u01b0a \u0111\u01b0\u1ee3c mua.");
        key(FIRE);
        Platform.type = 1;
        menu("Mua Th\u1ebb VIP 30 ng\u00e0y");
        shows("Ch\u01b0a nh\u1eadn \u0111\u01b0\u1ee3c ti\u1ec1n (c\u00e1ch tr\u1ea3 1): Th\u1ebb VIP 30 ng\u00e0y ch\u01b0a \u0111\u01b0\u1ee3c mua.");
        key(FIRE);
        menu("N\u1ea1p ti\u1ec1n");
        // The top-up asks for confirmation first; LEFT_SOFT sends the SMS, which becomes the first
        // recorded request.
        assertEquals("Nh\u1eafn tin NAP gshopper g\u1eedi 8785 \u0111\u1ec3 n\u1ea1p ti\u1ec1n?", dialogText());
        key(LEFT_SOFT);
        assertEquals("sms:8785?body=NAP gshopper", requests.elementAt(0));
        assertTrue(dialogText().startsWith("\u0110\u00e3 n\u1ea1p ti\u1ec1n xong."));
    }

    @Test
    public void linkFromTheServerAsksOrOpensAndQuitsOrOpensAndGoesBack() {
        login("glinker", "pw");
        openGuild();
        // The finally block sets server.linkKind back to 0, so later tests get the default link
        // even if this one fails.
        try {
            menu("\u0110\u1ea5u gi\u00e1");
            shows("M\u1ed9t s\u1ed1 m\u00e1y c\u1ea7n tho\u00e1t game \u0111\u1ec3 th\u1ef1c hi\u1ec7n thao t\u00e1c n\u00e0y. b\u1ea1n mu\u1ed1n tho\u00e1t kh\u00f4ng?");
            // RIGHT_SOFT declines the quit question and leaves no dialog. The second time the
            // question is accepted with FIRE in touch mode or LEFT_SOFT otherwise, which records
            // the URL and then the midlet's destruction.
            key(RIGHT_SOFT);
            assertNull(Game.currentDialog);
            menu("\u0110\u1ea5u gi\u00e1");
            shows("M\u1ed9t s\u1ed1 m\u00e1y c\u1ea7n tho\u00e1t game \u0111\u1ec3 th\u1ef1c hi\u1ec7n thao t\u00e1c n\u00e0y. b\u1ea1n mu\u1ed1n tho\u00e1t kh\u00f4ng?");
            key(Game.touchMode ? FIRE : LEFT_SOFT);
            assertEquals("http://games.example/daugia", requests.elementAt(0));
            assertEquals("destroyed", requests.elementAt(1));
            // With linkKind 1 the app opens the link and quits without asking, which brings the
            // list to 4 entries with the destruction last. With linkKind 2 it opens the link and
            // goes back to the lobby, adding only a fifth entry.
            server.linkKind = 1;
            menu("\u0110\u1ea5u gi\u00e1");
            waitFor(new Condition() {
                public boolean holds() {
                    return requests.size() == 4;
                }
            });
            assertEquals("destroyed", requests.elementAt(3));
            server.linkKind = 2;
            menu("\u0110\u1ea5u gi\u00e1");
            waitFor(new Condition() {
                public boolean holds() {
                    return Game.currentScreen instanceof Navigator;
                }
            });
            assertEquals(5, requests.size());
        } finally {
            server.linkKind = 0;
        }
        // Running OpenUrlAction directly records its URL as the sixth request, at index 5.
        new OpenUrlAction(null, "http://games.example/tin").run();
        assertEquals("http://games.example/tin", requests.elementAt(5));
        // An empty URL puts up a dialog instead of recording a request.
        GameMidlet.openUrl("");
        assertEquals("B\u1ea1n ch\u01b0a k\u1ebft n\u1ed1i.", dialogText());
    }

    @Test
    public void avatarIsAskedOnceThenFoundInMemoryAndInRms() throws Exception {
        login("gavatar", "pw");
        try {
            // Deletes the avatar's record store first and ignores a missing one, so the first load
            // cannot be served from it.
            javax.microedition.rms.RecordStore.deleteRecordStore("1on321va0");
        } catch (javax.microedition.rms.RecordStoreNotFoundException e) {
        }
        final ImageSprite avatar = new ImageSprite(1, 0);
        avatar.id = 321;
        synchronized (Game.state) {
            // The first load returns null while holding Game.state's monitor; the image arrives
            // later on the sprite itself.
            assertNull(ImageLoader.getInstance().load(avatar));
        }
        waitFor(new Condition() {
            public boolean holds() {
                return avatar.image != null;
            }
        });
        frames(1);
        ImageSprite again = new ImageSprite(1, 0);
        again.id = 321;
        // A second sprite with the same id gets the very same image from the shared loader, and a
        // fresh ImageLoader instance still returns an image for it.
        assertSame(avatar.image, ImageLoader.getInstance().load(again));
        assertTrue(new ImageLoader().load(again) != null);
    }
}
