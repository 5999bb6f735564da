package app.game2;

public final class QuitAction implements Task {

	QuitAction(Task action) {
	}

	public final void execute() {
		GameMidlet.instance.notifyDestroyed();
	}

}
