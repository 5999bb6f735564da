/*
 * Asks the network manager to open section 6, passing -1 as the second argument.
 */
package app.game2;

public final class ChooseZoneAction implements Task {

	ChooseZoneAction(MainMenu menu) {
	}

	public final void execute() {
		NetworkManager.getInstance().openSection(6, -1);
	}

}
