/*
 * Asks the server to select zone 6, passing -1 as the second argument.
 */
package app.game;

public final class ChooseZoneAction implements Action {
	ChooseZoneAction(MainMenu menu) {
	}

	public final void perform() {
		Requests.getInstance().selectZone(6, -1);
	}
}
