package app.game2;

public final class CancelCommand implements Action {
  CancelCommand(DonateInputCommand owner) {
  }

  public final void execute() {
    Display2.closeDialog();
  }
}
