/*
 * Launches GameMidlet in the host.Emulator and drives it with real key presses. The game runs on
 * its own thread, so every check polls with waitFor instead of asserting at once. It checks that
 * the splash gives way to the login form after more than 60 ticks, that the menu moves its
 * selection with DOWN and UP, and that FIRE on index 1 opens a submenu beginning with "GPRS".
 */
package app.ui;

import static host.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    private static void selected(final int index) {
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.selectedIndex == index;
            }
        });
    }

    @Test
    public void splashLeadsToTheLoginFormWhoseMenuAnswersTheKeys() {
        launch("app.ui.GameMidlet");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.loginScreen != null && Game.currentScreen == Game.loginScreen;
            }
        });
        // The splash stays up for more than 60 ticks before the login form appears.
        assertTrue(Game.tick > 60);
        press(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.active;
            }
        });
        assertEquals("Đăng ký", ((MenuItem) Game.menu.items.elementAt(0)).label);
        assertEquals("Thoát", ((MenuItem) Game.menu.items.lastElement()).label);
        // DOWN, DOWN, UP leaves the selection on index 1, the item FIRE then opens.
        press(DOWN);
        selected(1);
        press(DOWN);
        selected(2);
        press(UP);
        selected(1);
        press(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.active && "GPRS".equals(((MenuItem) Game.menu.items.elementAt(0)).label);
            }
        });
    }
}
