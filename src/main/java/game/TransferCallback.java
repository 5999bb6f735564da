package game;

// OK of the 'Chuyển tiền' input: sends the amount typed to the chosen player.
public final class TransferCallback implements Action {
    private final Room room;

    TransferCallback(GuildScreen screen, Room room) {
        this.room = room;
    }

    public final void perform() {
        int amount;
        try {
            amount = Integer.parseInt(GameCore.inputDialog.textBox.getText());
        } catch (NumberFormatException e) {
            GameCore.showMessage("Số tiền không hợp lệ.");
            return;
        }
        LobbyClient.getInstance().transferMoney(this.room.id, amount);
        GameCore.showMessage(new StringBuffer("Đã gửi yêu cầu chuyển ").append(GameCore.formatMoney(amount)).append(Labels.currency).append(" cho ").append(this.room.name).toString());
    }
}
