/*
 * Action that forwards run to its screen's restart method.
 */
package app.ui;

public final class RestartAction implements Action {

	private BaseScreen target;

	RestartAction(BaseScreen basescreen) {
		target = basescreen;
	}

	public final void run() {
		target.restart();
	}
}
