/*
 * Action that forwards run to its screen's proceed method.
 */
package app.ui;

public final class ProceedAction implements Action {

	private BaseScreen target;
	
	ProceedAction(BaseScreen basescreen) {
		target = basescreen;
	}

	public final void run() {
		target.proceed();
	}
}
