package app.game2;

// OK of the 'Chuyển tiền' input: sends the amount typed to the chosen player.
public final class TransferConfirmAction implements Task {
    private final Player player;

    TransferConfirmAction(GuildScreen screen, Player player) {
        this.player = player;
    }

    public final void execute() {
        Integer typed = GameCore.inputScreen.typedNumber("Số tiền không hợp lệ.");
        if (typed == null) {
            return;
        }
        int amount = typed.intValue();
        NetworkManager.getInstance().transferMoney(this.player.id, amount);
        GameCore.showAlert(new StringBuffer("Đã gửi yêu cầu chuyển ").append(GameCore.formatMoney(amount)).append(Config.currency).append(" cho ").append(this.player.name).toString());
    }
}
