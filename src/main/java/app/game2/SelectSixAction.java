package app.game2;

public final class SelectSixAction implements Task {

	SelectSixAction(MainMenu menu) {
	}

	public final void execute() {
		NetworkManager.getInstance().openSection(6, -1);
	}

}
