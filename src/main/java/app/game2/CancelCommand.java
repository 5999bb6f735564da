/*
 * Closes the current dialog; the owner passed to the constructor is not kept.
 */
package app.game2;

public final class CancelCommand implements Task {
  CancelCommand(DonateInputCommand owner) {
  }

  public final void execute() {
    GameCore.closeDialog();
  }
}
