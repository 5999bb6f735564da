/*
 * After confirmation, sends a contribution request for the stored amount with codes 1 and -1, then
 * closes the dialog.
 */
package app.ui;

public final class DonateAction implements Action {
    
	private final int amount;

    DonateAction(final DonateConfirmAction donateConfirmAction, final int amount) {
    
		this.amount = amount;
    }

    public final void run() {
    
		Requests.getInstance().contribute((byte)1, (byte)(-1), this.amount);
        Game.closeDialog();
    }
}
