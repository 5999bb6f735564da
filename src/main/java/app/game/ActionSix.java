package app.game;

public final class ActionSix implements Action {
	ActionSix(MainMenu menu) {
	}

	public final void perform() {
		Requests.getInstance().requestPage(6, -1);
	}
}
