package app.game;

public final class ActionThree implements Action {
	ActionThree(MainMenu menu) {
	}

	public final void perform() {
		Requests.getInstance().send((byte) 3, null);
	}
}
