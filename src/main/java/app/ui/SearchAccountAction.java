package app.ui;

public final class SearchAccountAction implements Task {
    
	private AccountNameAction action;

    SearchAccountAction(final AccountNameAction action) {
    
		this.action = action;
    }

    public final void run() {
    
		final String text = GameCore.inputDialog.input.getText();
        if (text.equals("")) {
            return;
        }
        this.action.screen.selectAccount(text);
    }
}
