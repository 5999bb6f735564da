package game;

public final class DonateInputAction implements Task {
    DonateInputAction(ActionHost host) {
    }

    public final void perform() {
        int amount = Integer.parseInt(GameCore.inputDialog.textBox.getText());
        GameCore.showYesNo(new StringBuffer("Bạn có chắc muốn góp ").append(amount).append(" xu không?").toString(), new DonateAction(this, amount), new CloseDialogAction(this));
    }
}
