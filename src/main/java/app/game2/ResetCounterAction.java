package app.game2;

public final class ResetCounterAction implements Action {
	private ResultScreen screen;

	ResetCounterAction(ResultScreen screen) {
		this.screen = screen;
	}

	public final void run() {
		this.screen.counter = -1;
	}
}
