/*
 * Sends the donate request for the captured amount through the network manager, then closes the
 * confirmation dialog.
 */
package app.game2;

public final class DonateConfirmCommand implements Task {
  private final int amount;

  DonateConfirmCommand(DonateInputCommand owner, int amount) {
    this.amount = amount;
  }

  public final void execute() {
    NetworkManager.getInstance().sendDonate((byte)1, (byte)-1, this.amount);
    GameCore.closeDialog();
  }
}
