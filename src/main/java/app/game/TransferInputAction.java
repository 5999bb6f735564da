package app.game;

// OK of the 'Chuyển tiền' input: sends the typed amount to the member.
public final class TransferInputAction implements Action {
    private final GuildMember member;

    TransferInputAction(GuildMenu menu, GuildMember member) {
        this.member = member;
    }

    public final void perform() {
        try {
            int amount = Integer.parseInt(Game.inputDialog.input.getText());
            Game.closeDialog();
            Requests.getInstance().transferMoney(this.member.id, amount);
        } catch (NumberFormatException e) {
        }
    }
}
