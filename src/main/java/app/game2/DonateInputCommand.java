package app.game2;

public final class DonateInputCommand implements Task {
  DonateInputCommand(Context context) {
  }

  public final void execute() {
    int amount;
    try {
      amount = Integer.parseInt(GameCore.inputScreen.field.getText());
    } catch (NumberFormatException e) {
      GameCore.showAlert("Số tiền không hợp lệ.");
      return;
    }
    GameCore.showConfirm("Bạn có chắc muốn góp " + amount + " xu không?", new DonateConfirmCommand(this, amount), new CancelCommand(this));
  }
}
