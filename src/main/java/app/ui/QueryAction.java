/*
 * Action that forwards run to its screen's query method.
 */
package app.ui;

public final class QueryAction implements Action {

	private BaseScreen target;
	QueryAction(BaseScreen basescreen) {
		target = basescreen;
	}

	public final void run() {
		target.query();
	}
}
