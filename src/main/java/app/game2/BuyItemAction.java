/*
 * Acts on one item in the shop according to the current shop mode, with a quantity of 1.
 */
package app.game2;

public final class BuyItemAction implements Task {

	private final PlayerProfile item;

	BuyItemAction(ShopScreen screen, PlayerProfile item) {
		this.item = item;
	}

	public final void execute() {
		// Mode 1 calls useItem and mode 2 calls sendItem. Any other mode sends nothing, but the
		// dialog is still closed.
		if (ShopMode.current == 1) {
			NetworkManager.getInstance().useItem(this.item.stats.frame, 1);
		} else if (ShopMode.current == 2) {
			NetworkManager.getInstance().sendItem(this.item.stats.frame, 1);
		}

		GameCore.closeDialog();
	}

}
