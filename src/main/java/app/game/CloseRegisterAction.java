/*
 * Closes the current dialog for the registration flow; the form argument is ignored.
 */
package app.game;

public final class CloseRegisterAction implements Action {
  CloseRegisterAction(GameContext form) {}

  public final void perform() {
    Game.closeDialog();
  }
}
