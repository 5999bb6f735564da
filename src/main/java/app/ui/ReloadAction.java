/*
 * Action that forwards run to its screen's reload method.
 */
package app.ui;

public final class ReloadAction implements Action {

	private BaseScreen target;

		    ReloadAction(BaseScreen basescreen) {
		target = basescreen;
	}

	public final void run() {
		target.reload();
	}
}
