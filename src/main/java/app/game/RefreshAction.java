/*
 * Asks the bound form to refresh.
 */
package app.game;

public final class RefreshAction implements Action {
  private GameContext form;

  RefreshAction(GameContext form) {
    this.form = form;
  }

  public final void perform() {
    form.refresh();
  }
}
