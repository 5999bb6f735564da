/*
 * Reads a donation amount from the shared input dialog and asks the user to confirm it before
 * anything is sent.
 */
package app.game;

public final class DonateInputAction implements Action {

  DonateInputAction(GuildMembersScreen panel) {}

  public final void perform() {
    int amount;
    try {
      // Any text that is not a decimal int, including empty text, goes to the catch. Zero and
      // negative numbers parse and go on to the confirm step.
      amount = Integer.parseInt(Game.inputDialog.input.getText());
    } catch (NumberFormatException e) {
      Game.showMessage("Số tiền không hợp lệ.");
      return;
    }
    String message =
        new StringBuffer()
            .append("Bạn có chắc muốn góp ")
            .append(amount)
            .append(" xu không?")
            .toString();
  
    // Agreeing runs DonateAction with the parsed amount; cancelling runs CancelAction, which only
    // closes the dialog.
    Game.showConfirm(
        message, new DonateAction(this, amount), new CancelAction(this));
  }
}
