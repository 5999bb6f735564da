/*
 * After the splash, this test checks that the login screen is current and that its menu opens on
 * the left soft key, moves with the arrows, and closes on a touch of the right soft button.
 */
package game;

import static game.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void splashLeadsToTheLoginScreenWhoseMenuAnswersTheKeys() {
        Host.reset();
        assertSame(GameCore.loginScreen, GameCore.currentScreen);
        // The engine has run more than 60 frames by the time the login screen is current.
        assertTrue(GameCore.tick > 60);
        Host.key(LEFT_SOFT);
        assertTrue(GameCore.menu.active);
        assertEquals("Đăng ký", ((Button) GameCore.menu.items.elementAt(0)).label);
        assertEquals("Thoát", ((Button) GameCore.menu.items.lastElement()).label);
        Host.key(DOWN);
        Host.key(DOWN);
        assertEquals(2, GameCore.menu.selectedIndex);
        Host.key(UP);
        assertEquals(1, GameCore.menu.selectedIndex);
        Host.tapSoft(2);
        assertFalse(GameCore.menu.active);
    }
}
