package app.game;

public final class CancelAction implements Task {
  CancelAction(DonateInputAction owner){}

  public final void run() {
    GameCore.closeDialog();
  }
}
