package app.game;

public final class ReturnToMenuAction2 implements Action {
	ReturnToMenuAction2(final TableListScreen screen) {
	}

	public final void perform() {
		Game.closePopup();
	}
}
