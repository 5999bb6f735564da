package game;

// "Đặt cược" and "Tặng quà" of the table menu: asks for the amount or the gift, which ParseBetAction or SendGiftAction sends.
public final class TableInputAction implements Action {
    private final BaseScreen screen;
    private final boolean bet;

    TableInputAction(BaseScreen screen, boolean bet) {
        this.screen = screen;
        this.bet = bet;
    }

    public final void perform() {
        if (this.bet) {
            GameCore.inputDialog.show("Số tiền cược:", new ParseBetAction(this.screen), 1);
        } else {
            GameCore.inputDialog.show("Quà tặng:", new SendGiftAction(this.screen), 0);
        }
        GameCore.currentDialog = GameCore.inputDialog;
    }
}
