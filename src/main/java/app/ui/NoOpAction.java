/*
 * Action whose run does nothing; both constructors ignore their argument.
 */
package app.ui;

public final class NoOpAction implements Action {

	
	NoOpAction(BaseScreen basescreen) {

	}

	NoOpAction(ServerConfig config) {
	}

	public final void run() {
	}
}
