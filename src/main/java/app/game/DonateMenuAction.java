package app.game;

// 'Góp xu' of the guild menu: asks for the amount, which DonateInputAction confirms.
public final class DonateMenuAction implements Action {
    DonateMenuAction(GuildMenu menu) {
    }

    public final void perform() {
        Game.inputDialog.show("Nhập số tiền", new DonateInputAction(null), 1);
        Game.currentDialog = Game.inputDialog;
    }
}
