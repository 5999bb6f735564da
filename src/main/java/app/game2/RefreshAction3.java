package app.game2;

public final class RefreshAction3 implements Task {
	private RegisterScreen state;

	RefreshAction3(RegisterScreen state) {
		this.state = state;
	}

	public final void execute() {
		this.state.openFaq();
	}
}
