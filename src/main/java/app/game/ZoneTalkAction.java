/*
 * Sends command 3 with no payload through Requests.
 */
package app.game;

public final class ZoneTalkAction implements Action {
	ZoneTalkAction(MainMenu menu) {
	}

	public final void perform() {
		Requests.getInstance().send((byte) 3, null);
	}
}
