package app.ui;

// "Đặt cược" at a table: asks for the amount, which BetAction checks and sends.
public final class BetPromptAction implements Action {
    private final BaseScreen screen;

    BetPromptAction(BaseScreen screen) {
        this.screen = screen;
    }

    /**
     * The dialog becomes current at once. The typed amount goes to a BetAction for this screen.
     */
    public final void run() {
        Game.inputDialog.setup("S\u1ed1 ti\u1ec1n c\u01b0\u1ee3c:", new BetAction(this.screen), 1);
        Game.currentDialog = Game.inputDialog;
    }
}
