package app.ui;

public final class CancelDonateAction implements Task {
    
	CancelDonateAction(final DonateConfirmAction donateConfirmAction) {
    }

    public final void run() {
    
		GameCore.closeDialog();
    }
}
