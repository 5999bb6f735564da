/*
 * Checks that the splash screen runs for more than 60 frames and then hands over to the login
 * form, whose left-soft-key menu moves its selection with the arrow keys. A condition is awaited
 * after each press, because the key is handled on the emulator's own frames and not at once.
 * Opening the second item leads to a submenu that starts with "GPRS".
 */
package app.game;

import static host.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    /**
     * Blocks until the menu's selected index equals the given one. For example, 0 → DOWN → 1 →
     * DOWN → 2 → UP → 1.
     */
    private static void selected(final int index) {
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.selected == index;
            }
        });
    }

    @Test
    public void splashLeadsToTheLoginFormWhoseMenuAnswersTheKeys() {
        launch("app.game.GameMidlet");
        waitFor(new Condition() {
            public boolean holds() {
                // The splash is over once no controller is left and the current screen is the
                // GameContext singleton.
                return Game.controller == null && Game.currentScreen == GameContext.getInstance();
            }
        });
        assertTrue(Game.frameCount > 60);
        press(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.visible;
            }
        });
        assertEquals("Đăng ký", ((Button) Game.menu.items.elementAt(0)).label);
        assertEquals("Thoát", ((Button) Game.menu.items.lastElement()).label);
        press(DOWN);
        selected(1);
        press(DOWN);
        selected(2);
        press(UP);
        selected(1);
        // FIRE on index 1 opens a submenu, which is detected by its first label rather than by a
        // screen change.
        press(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return Game.menu.visible && "GPRS".equals(((Button) Game.menu.items.elementAt(0)).label);
            }
        });
    }
}
