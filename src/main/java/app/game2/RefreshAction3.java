package app.game2;

public final class RefreshAction3 implements Action {
	private RegisterScreen state;

	RefreshAction3(RegisterScreen state) {
		this.state = state;
	}

	public final void run() {
		this.state.update();
	}
}
