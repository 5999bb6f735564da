/*
 * Reads an amount from the input dialog, sends a money transfer request to the chosen member's id,
 * and shows a message saying that the request was sent.
 */
package app.ui;

public final class TransferMoneyAction implements Action {
    private final MemberEntry target;

    TransferMoneyAction(GuildScreen screen, MemberEntry target) {
        this.target = target;
    }

    public final void run() {
        final Integer typed = Game.inputDialog.typedNumber("S\u1ed1 ti\u1ec1n kh\u00f4ng h\u1ee3p l\u1ec7.");
        // A null result means the typed text gave no valid number, and nothing is sent.
        if (typed == null) {
            return;
        }
        final int amount = typed.intValue();
        Requests.getInstance().transferMoney(this.target.id, amount);
        // Shown as soon as the request is queued, without waiting for any reply from the server.
        Game.showMessage("\u0110\u00e3 g\u1eedi y\u00eau c\u1ea7u chuy\u1ec3n " + Game.formatMoney(amount) + Strings.currency + " cho " + this.target.name);
    }
}
