/*
 * Reads the number typed into the shared input screen and asks for confirmation. Confirming sends
 * the donation; cancelling only closes the dialog.
 */
package app.game2;

public final class DonateInputCommand implements Task {
  DonateInputCommand(Context context) {
  }

  public final void execute() {
    Integer typed = GameCore.inputScreen.typedNumber("Số tiền không hợp lệ.");
    // Non-numeric text has already raised an alert inside typedNumber, so nothing more happens
    // here.
    if (typed == null) {
      return;
    }
    int amount = typed.intValue();
    GameCore.showConfirm("Bạn có chắc muốn góp " + amount + " xu không?", new DonateConfirmCommand(this, amount), new CancelCommand(this));
  }
}
