package app.game2;

public final class ClearTargetAction implements Task {

	ClearTargetAction() {
	}

	public final void execute() {
		Engine.activeInput = null;
	}

}
