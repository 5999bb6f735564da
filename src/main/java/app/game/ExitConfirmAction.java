/*
 * Ends the application through the MIDlet's notifyDestroyed.
 */
package app.game;

public final class ExitConfirmAction implements Action {
	ExitConfirmAction(Action prompt) {
	}

	public final void perform() {
		GameMidlet.instance.notifyDestroyed();
	}
}
