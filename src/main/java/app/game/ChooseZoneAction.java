package app.game;

public final class ChooseZoneAction implements Action {
	ChooseZoneAction(MainMenu menu) {
	}

	public final void perform() {
		Requests.getInstance().requestPage(6, -1);
	}
}
