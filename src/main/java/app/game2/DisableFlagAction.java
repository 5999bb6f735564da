package app.game2;

public final class DisableFlagAction implements Task {

	DisableFlagAction(RegisterScreen screen) {
	}

	public final void execute() {
		GameCore.useWifi = false;
	}

}
