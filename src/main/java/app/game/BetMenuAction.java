package app.game;

// "Đặt cược": asks for the amount, which BetInputAction checks and sends.
public final class BetMenuAction implements Action {
    private BaseScreen screen;

    BetMenuAction(BaseScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        Game.inputDialog.show("Số tiền cược:", new BetInputAction(this.screen), 1);
        Game.currentDialog = Game.inputDialog;
    }
}
