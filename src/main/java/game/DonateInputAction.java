/*
 * Turns the number typed into the input dialog into a confirmation, whose yes choice donates that
 * amount and whose no choice closes the dialog.
 */
package game;

public final class DonateInputAction implements Action {
    DonateInputAction(ActionHost host) {
    }

    public final void perform() {
        Integer typed = GameCore.inputDialog.typedNumber("Số tiền không hợp lệ.");
        // Null means typedNumber has already shown the refusal.
        if (typed == null) {
            return;
        }
        int amount = typed.intValue();
        GameCore.showConfirm(new StringBuffer("Bạn có chắc muốn góp ").append(amount).append(" xu không?").toString(), new DonateAction(this, amount), new CloseDialogAction(this));
    }
}
