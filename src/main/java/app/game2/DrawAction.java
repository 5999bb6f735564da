/*
 * Delegates to the owning scene's draw method when the task runs.
 */
package app.game2;

public final class DrawAction implements Task {

	private BaseScene owner;

	DrawAction(BaseScene owner) {
		this.owner = owner;
	}

	public final void execute() {
		this.owner.draw();
	}

}
