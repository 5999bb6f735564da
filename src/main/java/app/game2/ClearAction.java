/*
 * Delegates to the owning scene's clear method when the task runs.
 */
package app.game2;

public final class ClearAction implements Task {

	private BaseScene owner;

	ClearAction(BaseScene owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.clear();
	}

}
