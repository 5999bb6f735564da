package app.game2;

public final class EnableFlagAction implements Task {

	EnableFlagAction(RegisterScreen screen) {
	}

	public final void execute() {
		GameCore.useWifi = true;
	}

}
