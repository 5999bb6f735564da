package app.game2;

public final class BuyItemAction implements Task {

	private final PlayerProfile item;

	BuyItemAction(ShopScreen screen, PlayerProfile item) {
		this.item = item;
	}

	public final void execute() {
		if (ShopMode.current == 1) {
			Requests.getInstance().sendPair((int) this.item.stats.id, 1);
		} else if (ShopMode.current == 2) {
			Requests.getInstance().sendItem(this.item.stats.id, 1);
		}

		Engine.closeMenu();
	}

}
