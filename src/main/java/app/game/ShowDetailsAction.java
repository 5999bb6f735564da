/*
 * Opens the owning table screen's details view.
 */
package app.game;

public final class ShowDetailsAction implements Action {
	private BaseScreen owner;

	ShowDetailsAction(BaseScreen baseScreen) {
		this.owner = baseScreen;
	}

	public final void perform() {
		owner.showDetails();
	}
}
