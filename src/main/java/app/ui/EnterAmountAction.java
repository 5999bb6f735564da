package app.ui;

public final class EnterAmountAction implements Action {
    private Controller table;

    EnterAmountAction(Controller table) {
        this.table = table;
    }

    public final void execute() {
        Game.dialog.input.setMaxLength(9);
        Game.dialog.setup("Nhập số tiền", new DonateConfirmAction(this.table), 1);
        Game.activeDialog = Game.dialog;
    }
}
