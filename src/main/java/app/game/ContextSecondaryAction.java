/*
 * Runs the secondary handler of whatever target the owning context menu holds at the time it is
 * performed.
 */
package app.game;

public final class ContextSecondaryAction implements Action {
	private ContextMenu owner;

	ContextSecondaryAction(ContextMenu menu) {
		this.owner = menu;
	}

	public final void perform() {
		this.owner.target.runSecondary();
	}
}
