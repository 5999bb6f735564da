package app.game2;

public final class DonateInputCommand implements Action {
  DonateInputCommand(Context context) {
  }

  public final void execute() {
    int amount = Integer.parseInt(Display2.textInput.field.getText());
    Display2.showConfirm("Bạn có chắc muốn góp " + amount + " xu không?", new DonateConfirmCommand(this, amount), new CancelCommand(this));
  }
}
