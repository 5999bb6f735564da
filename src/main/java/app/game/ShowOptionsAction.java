/*
 * Opens the owning screen's options view.
 */
package app.game;

public final class ShowOptionsAction implements Action {
	private BaseScreen owner;

	ShowOptionsAction(BaseScreen screen) {
		this.owner = screen;
	}

	public final void perform() {
		owner.showOptions();
	}
}
