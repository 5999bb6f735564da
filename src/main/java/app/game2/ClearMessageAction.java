package app.game2;

public final class ClearMessageAction implements Action {
	ClearMessageAction() {
	}

	public final void run() {
		GameCore.toast = null;
	}
}
