package app.game;

public final class BuyItemAction implements Action {
	private final ScoreInfo info;

	BuyItemAction(ScoreScreen screen, ScoreInfo scoreinfo) {
		this.info = scoreinfo;
	}

	public final void perform() {
		if (GameType.current == 1) {
			Requests.getInstance().requestPlayer((int) info.inventory.id, 1);
		} else if (GameType.current == 2) {
			Requests.getInstance().requestPlayerByKey(info.inventory.id, 1);
		}
		Game.menu.visible = false;
	}
}
