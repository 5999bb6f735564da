package game;

// OK of the 'Chuyển tiền' input: sends the amount typed to the chosen player.
public final class TransferCallback implements Action {
    private final Player player;

    TransferCallback(GuildScreen screen, Player player) {
        this.player = player;
    }

    public final void perform() {
        Integer typed = GameCore.inputDialog.typedNumber("Số tiền không hợp lệ.");
        // Null means the typed text was not a valid amount, so nothing is sent.
        if (typed == null) {
            return;
        }
        int amount = typed.intValue();
        LobbyClient.getInstance().transferMoney(this.player.id, amount);
        // This only tells the player that a request went out; the server answers later.
        GameCore.showMessage(new StringBuffer("Đã gửi yêu cầu chuyển ").append(GameCore.formatMoney(amount)).append(Labels.currency).append(" cho ").append(this.player.name).toString());
    }
}
