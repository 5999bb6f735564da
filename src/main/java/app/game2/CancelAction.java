package app.game2;

public final class CancelAction implements Task {

	CancelAction(MainMenu menu) {
	}

	public final void execute() {
		Requests.getInstance().sendMenuRequest((byte) 3, null);
	}

}
