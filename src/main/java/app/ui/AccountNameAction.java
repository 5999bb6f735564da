/*
 * On the login screen, opens the shared input dialog to ask for an account name and hands entry to
 * SearchAccountAction; on any other screen, selects the current player's account directly.
 */
package app.ui;

public final class AccountNameAction implements Action {
    
	final GameState screen;

    AccountNameAction(final GameState screen) {
    
		this.screen = screen;
    }

    public final void run() {
    
		if (Game.currentScreen == Game.loginScreen) {
        
			Game.inputDialog.setup("T\u00ean t\u00e0i kho\u1ea3n", new SearchAccountAction(this), 3);
            Game.currentDialog = Game.inputDialog;
        }
        else {
        
			this.screen.selectAccount(GameMidlet.player.name);
        }
    }
}
