/*
 * Task that resumes the game through GameCore when executed.
 */
package app.game2;

public final class ResumeAction implements Task {
	ResumeAction() {
	}

	public final void execute() {
		GameCore.resumeGame();
	}
}
