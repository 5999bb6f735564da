package app.ui;

public final class AccountNameAction implements Task {
    
	final GameState screen;

    AccountNameAction(final GameState screen) {
    
		this.screen = screen;
    }

    public final void run() {
    
		if (GameCore.currentScreen == GameCore.loginScreen) {
        
			GameCore.inputDialog.setup("T\u00ean t\u00e0i kho\u1ea3n", new SearchAccountAction(this), 3);
            GameCore.overlay = GameCore.inputDialog;
        }
        else {
        
			this.screen.selectAccount(GameMidlet.settings.accountName);
        }
    }
}
