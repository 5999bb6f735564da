/*
 * Register-screen choice that clears GameCore.useWifi; the screen passed in is not kept.
 */
package app.game2;

public final class UseGprsAction implements Task {

	UseGprsAction(RegisterScreen screen) {
	}

	public final void execute() {
		GameCore.useWifi = false;
	}

}
