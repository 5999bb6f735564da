/*
 * Runs the primary handler of whatever target the owning context menu holds at the time it is
 * performed.
 */
package app.game;

public final class ContextPrimaryAction implements Action {
	private ContextMenu owner;

	ContextPrimaryAction(ContextMenu menu) {
		this.owner = menu;
	}

	public final void perform() {
		this.owner.target.runPrimary();
	}
}
