/*
 * Clears the result panel's stored instance by passing null, then closes the current dialog.
 */
package app.game;

public final class ClearAndCloseAction implements Action {
  ClearAndCloseAction(ResultPanel panel) {}

  public final void perform() {
    ResultPanel.clearInstance(null);
    Game.closeDialog();
  }
}
