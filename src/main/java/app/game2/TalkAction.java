/*
 * Sends command 3 to the server with no payload.
 */
package app.game2;

public final class TalkAction implements Task {

	TalkAction(MainMenu menu) {
	}

	public final void execute() {
		NetworkManager.getInstance().sendCommand((byte) 3, null);
	}

}
