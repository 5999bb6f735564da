/*
 * Declines a donation confirmation by closing the dialog; the confirm action argument is ignored.
 */
package app.ui;

public final class CancelDonateAction implements Action {
    
	CancelDonateAction(final DonateConfirmAction donateConfirmAction) {
    }

    public final void run() {
    
		Game.closeDialog();
    }
}
