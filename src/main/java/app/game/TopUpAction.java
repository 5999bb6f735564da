package app.game;

// 'Nạp tiền' of the shop: asks first, then TopUpSmsTask sends the top-up SMS.
public final class TopUpAction implements Action {
    TopUpAction(ShopScreen shop) {
    }

    public final void perform() {
        // The SMS text and number are read when the question is built.
        Game.showConfirm("Nhắn tin " + GameBoard.smsText + " gửi " + GameBoard.smsNumber + " để nạp tiền?", new TopUpSmsTask(new GameBoard()));
    }
}
