/*
 * Reads the amount typed in the shared input dialog and asks the player to confirm it, with
 * DonateAction as yes and CancelDonateAction as no.
 */
package app.ui;

public final class DonateConfirmAction implements Action {
    
    DonateConfirmAction(final Controller controller) {
    }
    
    public final void run() {
    
		final Integer typed = Game.inputDialog.typedNumber("S\u1ed1 ti\u1ec1n kh\u00f4ng h\u1ee3p l\u1ec7.");
		// A non-numeric entry has already shown its error message, so nothing more happens here.
		if (typed == null) {
			return;
		}
		final int amount = typed.intValue();
        Game.showConfirm(new StringBuffer().append("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n g\u00f3p ").append(amount).append(" xu kh\u00f4ng?").toString(), new DonateAction(this, amount), new CancelDonateAction(this));
    }
}
