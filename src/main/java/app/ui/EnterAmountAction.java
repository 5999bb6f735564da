/*
 * Opens the shared input dialog for an amount of at most nine characters and hands the entry to a
 * DonateConfirmAction for the same table.
 */
package app.ui;

public final class EnterAmountAction implements Action {
    private Controller table;

    EnterAmountAction(Controller table) {
        this.table = table;
    }

    public final void run() {
        Game.inputDialog.setup("Nhập số tiền", new DonateConfirmAction(this.table), 1);
        Game.inputDialog.input.setMaxLength(9);
        Game.currentDialog = Game.inputDialog;
    }
}
