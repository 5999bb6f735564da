/*
 * Sends a donation of a fixed amount to the server and then closes the dialog.
 */
package app.game;

public final class DonateAction implements Action {
  private final int amount;

  DonateAction(DonateInputAction owner, int amount) {
    this.amount = amount;
  }

  public final void perform() {
    // The two leading bytes are always 1 and -1, and only the amount varies.
    Requests.getInstance().sendDonate((byte) 1, (byte) -1, amount);
    Game.closeDialog();
  }
}
