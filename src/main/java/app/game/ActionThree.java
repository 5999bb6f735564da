package app.game;

public final class ActionThree implements Action {
	ActionThree(MainMenu menu) {
	}

	public final void perform() {
		Requests.getInstance().requestCategory((byte) 3, null);
	}
}
