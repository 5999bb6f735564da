/*
 * Shows the shared vibration settings screen.
 */
package app.game2;

public final class OpenMenuAction implements Task {

	OpenMenuAction(MainMenu menu) {
	}

	public final void execute() {
		VibrationSettingsScreen.getInstance().show();
	}

}
