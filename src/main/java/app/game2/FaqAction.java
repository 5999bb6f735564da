/*
 * Task that calls openFaq on the RegisterScreen it was built with.
 */
package app.game2;

public final class FaqAction implements Task {
	private RegisterScreen state;

	FaqAction(RegisterScreen state) {
		this.state = state;
	}

	public final void execute() {
		this.state.openFaq();
	}
}
