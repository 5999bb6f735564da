package app.game;

public final class DonateAction implements Task {
  private final int amount;

  DonateAction(DonateInputAction owner, int amount) {
    this.amount = amount;
  }

  public final void run() {
    Requests.getInstance().sendDonate((byte) 1, (byte) -1, amount);
    GameCore.closeDialog();
  }
}
