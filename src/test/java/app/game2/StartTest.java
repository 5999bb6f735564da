/*
 * Launches the midlet, waits until the login scene is on screen, and checks that more than 60
 * frames ran before that. It then checks that the left soft key opens its menu, that DOWN and UP
 * move the selection, and that FIRE on the second item opens a menu whose first item is GPRS.
 */
package app.game2;

import static host.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    /**
     * Polls until the selection equals index instead of asserting at once after a press.
     */
    private static void selected(final int index) {
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.menu.selected == index;
            }
        });
    }

    @Test
    public void splashLeadsToTheLoginFormWhoseMenuAnswersTheKeys() {
        launch("app.game2.GameMidlet");
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.scene != null && GameCore.screen == GameCore.scene;
            }
        });
        assertTrue(GameCore.frameCount > 60);
        press(LEFT_SOFT);
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.menu.active;
            }
        });
        assertEquals("Đăng ký", ((Button) GameCore.menu.items.elementAt(0)).label);
        assertEquals("Thoát", ((Button) GameCore.menu.items.lastElement()).label);
        // DOWN twice moves the selection 0 to 1 to 2, and UP brings it back to 1, so FIRE runs the
        // second item.
        press(DOWN);
        selected(1);
        press(DOWN);
        selected(2);
        press(UP);
        selected(1);
        press(FIRE);
        waitFor(new Condition() {
            public boolean holds() {
                return GameCore.menu.active && "GPRS".equals(((Button) GameCore.menu.items.elementAt(0)).label);
            }
        });
    }
}
