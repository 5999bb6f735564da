package app.ui;

public final class NoOpAction implements Action {

	
	NoOpAction(BaseScreen basescreen) {

	}

	public final void execute() {
	}
}
