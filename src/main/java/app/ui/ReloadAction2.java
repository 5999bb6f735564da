package app.ui;

public final class ReloadAction2 implements Action {

	private BaseScreen target;

		    ReloadAction2(BaseScreen basescreen) {
		target = basescreen;
	}

	public final void run() {
		target.reload();
	}
}
