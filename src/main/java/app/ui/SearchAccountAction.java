/*
 * OK handler for the account-name dialog: passes the typed name to the original screen's
 * selectAccount, and does nothing when the field is empty.
 */
package app.ui;

public final class SearchAccountAction implements Action {
    
	private AccountNameAction action;

    SearchAccountAction(final AccountNameAction action) {
    
		this.action = action;
    }

    public final void run() {
    
		final String text = Game.inputDialog.input.getText();
        if (text.equals("")) {
            return;
        }
        this.action.screen.selectAccount(text);
    }
}
