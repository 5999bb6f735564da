package app.game;

public final class BuyItemAction implements Action {
	private final ScoreInfo info;

	BuyItemAction(ScoreScreen screen, ScoreInfo scoreinfo) {
		this.info = scoreinfo;
	}

	public final void perform() {
		if (GameType.current == 1) {
			Requests.getInstance().buyItem((int) info.inventory.id, 1);
		} else if (GameType.current == 2) {
			Requests.getInstance().buyItemByOtherMethod(info.inventory.id, 1);
		}
		Game.menu.visible = false;
	}
}
