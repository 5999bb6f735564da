/*
 * Opens the shared input dialog with a transfer prompt for the chosen member, using input type 1.
 * OK runs TransferMoneyAction with the guild screen singleton and that member.
 */
package app.ui;

public final class TransferAction implements Action {
    
	private final MemberEntry target;

    TransferAction(final Controller controller, final MemberEntry target) {
    
		this.target = target;
    }

    public final void run() {
        final GuildScreen instance = GuildScreen.getInstance();
        final MemberEntry target = this.target;
        Game.inputDialog.setup("Chuy\u1ec3n ti\u1ec1n", new TransferMoneyAction(instance, target), 1);
        Game.currentDialog = Game.inputDialog;
    }
}
