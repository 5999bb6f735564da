package game;

public final class DonateInputAction implements Action {
    DonateInputAction(ActionHost host) {
    }

    public final void perform() {
        int amount;
        try {
            amount = Integer.parseInt(GameCore.inputDialog.textBox.getText());
        } catch (NumberFormatException e) {
            GameCore.showMessage("Số tiền không hợp lệ.");
            return;
        }
        GameCore.showConfirm(new StringBuffer("Bạn có chắc muốn góp ").append(amount).append(" xu không?").toString(), new DonateAction(this, amount), new CloseDialogAction(this));
    }
}
