/*
 * Task that sets its ResultScreen's counter to -1 when executed.
 */
package app.game2;

public final class ResetCounterAction implements Task {
	private ResultScreen screen;

	ResetCounterAction(ResultScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.counter = -1;
	}
}
