/*
 * Opens a two-entry menu for picking the connection channel, GPRS or Wifi.
 */
package app.game2;

import java.util.Vector;

public final class ChooseChannelAction implements Task {

	private RegisterScreen owner;

	ChooseChannelAction(RegisterScreen screen) {
		this.owner = screen;
	}

	public final void execute() {
		RegisterScreen screen = this.owner;
		Vector menuItems = new Vector();

		// Both buttons keep a reference to the same RegisterScreen, so whichever is picked acts on
		// the screen that opened the menu.
		Button gprsButton = new Button("GPRS", new UseGprsAction(
				screen));
		menuItems.addElement(gprsButton);

		Button wifiButton = new Button("Wifi", new UseWifiAction(
				screen));
		menuItems.addElement(wifiButton);

		GameCore.menu.layout(menuItems, 0);
	}

}
