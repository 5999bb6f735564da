/*
 * Opens the shop from the lobby, tries one purchase and the SMS top-up, and checks the server's
 * answers and the recorded SMS request. The purchase reply names the payment method used; the
 * top-up asks first and records the message only on yes.
 */
package app.game;

import static app.game.Driver.*;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ShopTest {
    @Before
    @After
    public void loginForm() {
        Driver.reset();
    }

    @Test
    public void theShopBuysByItsPaymentMethodAndTopsUpBySmsAfterAsking() {
        login("hoa", "pw");
        menu("Cửa hàng");
        waitFor(new Condition() {
            public boolean holds() {
                return Game.currentScreen instanceof ShopScreen && Game.currentDialog == null;
            }
        });
        ShopScreen shop = (ShopScreen) Game.currentScreen;
        assertEquals(3, shop.items.size());
        menu("Mua Gói 50.000 xu");
        assertEquals("Chưa nhận được tiền (cách trả 2): Gói 50.000 xu chưa được mua.", reply());
        key(FIRE);
        // FIRE closes the purchase answer; yes to the top-up question records the SMS request, and
        // FIRE afterwards returns to the shop with no dialog open.
        menu("Nạp tiền");
        assertEquals("Nhắn tin NAP hoa gửi 8785 để nạp tiền?", dialogText());
        key(LEFT_SOFT);
        assertEquals("sms:8785?body=NAP hoa", requests.lastElement());
        key(FIRE);
        waitFor(TableTest.shows(shop));
    }
}
