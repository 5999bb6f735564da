package app.game2;

public final class ConfirmExitAction implements Task {

	ConfirmExitAction(RegisterScreen screen) {
	}

	public final void execute() {
		QuitAction quitAction = new QuitAction(this);
		String question = "Bạn có muốn thoát không?";
		GameCore.showConfirm(question, quitAction);
	}

}
