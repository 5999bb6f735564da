/*
 * Buys one unit of the chosen shop item, choosing the request by PaymentMethod.current, then hides
 * the game menu.
 */
package app.game;

public final class BuyItemAction implements Action {
	private final ShopItem info;

	BuyItemAction(ShopScreen screen, ShopItem item) {
		this.info = item;
	}

	public final void perform() {
		// Any value other than 1 or 2 sends no request, but the menu is still hidden.
		if (PaymentMethod.current == 1) {
			Requests.getInstance().buyItem(info.inventory.id, 1);
		} else if (PaymentMethod.current == 2) {
			Requests.getInstance().buyItemByOtherMethod(info.inventory.id, 1);
		}
		Game.menu.visible = false;
	}
}
