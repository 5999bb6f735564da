/*
 * Register-screen choice that sets GameCore.useWifi; the screen passed in is not kept.
 */
package app.game2;

public final class UseWifiAction implements Task {

	UseWifiAction(RegisterScreen screen) {
	}

	public final void execute() {
		GameCore.useWifi = true;
	}

}
