package app.game2;

public final class CancelAction implements Task {

	CancelAction(MainMenu menu) {
	}

	public final void execute() {
		NetworkManager.getInstance().sendCommand((byte) 3, null);
	}

}
