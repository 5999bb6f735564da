package app.game2;

// OK of the 'Chuyển tiền' input: sends the amount typed to the chosen player.
public final class TransferConfirmAction implements Task {
    private final Player player;

    TransferConfirmAction(GuildScreen screen, Player player) {
        this.player = player;
    }

    public final void execute() {
        int amount;
        try {
            amount = Integer.parseInt(GameCore.inputScreen.field.getText());
        } catch (NumberFormatException e) {
            GameCore.showAlert("Số tiền không hợp lệ.");
            return;
        }
        NetworkManager.getInstance().transferMoney(this.player.id, amount);
        GameCore.showAlert(new StringBuffer("Đã gửi yêu cầu chuyển ").append(GameCore.formatMoney(amount)).append(Config.currency).append(" cho ").append(this.player.name).toString());
    }
}
