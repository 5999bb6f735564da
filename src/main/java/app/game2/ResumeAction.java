package app.game2;

public final class ResumeAction implements Action {
	ResumeAction() {
	}

	public final void run() {
		GameCore.resumeGame();
	}
}
