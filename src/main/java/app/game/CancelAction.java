/*
 * An action that closes the current game dialog; the owner passed to the constructor is not kept.
 */
package app.game;

public final class CancelAction implements Action {
  CancelAction(DonateInputAction owner){}

  public final void perform() {
    Game.closeDialog();
  }
}
