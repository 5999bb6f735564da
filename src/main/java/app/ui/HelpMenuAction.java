/*
 * Builds the help menu for the login state and shows it from index 0. The first entry is Login
 * when registerShown is set, and Register otherwise. The connection-status entry appears only when
 * Game.showNetStatus is set, and the state's loginItem and the update entry appear only when
 * GameMidlet.soundOn is set. FAQ and hotline always follow, and exit is always last.
 */
package app.ui;

import java.util.Vector;

public final class HelpMenuAction implements Action {
    
	private GameState state;

    HelpMenuAction(final GameState gameState) {
    
		this.state = gameState;
    }

    public final void run() {
    
		final GameState state = this.state;
        final MenuItem menuItem = new MenuItem("C\u00e2u h\u1ecfi th\u01b0\u1eddng g\u1eb7p", new FaqAction(state));
        final MenuItem menuItem2 = new MenuItem("C\u1eadp nh\u1eadt game", new ExitAction(state));
        final MenuItem menuItem3 = new MenuItem("G\u1ecdi Hotline", new CallHotlineAction(state));
        final Vector<MenuItem> vector = new Vector<MenuItem>();
        if (state.registerShown) {
        
			vector.addElement(new MenuItem("\u0110\u0103ng nh\u1eadp", new LoginFormAction(state)));
        }
        else {
        
			vector.addElement(new MenuItem("\u0110\u0103ng k\u00fd", new RegisterFormAction(state)));
        }
        if (Game.showNetStatus) {
        
			vector.addElement(new MenuItem("Tr\u1ea1ng th\u00e1i k\u1ebft n\u1ed1i", new NetworkTypeAction(state)));
        }
        if (GameMidlet.soundOn) {
        
			vector.addElement(state.loginItem);
        }
        vector.addElement(menuItem);
        vector.addElement(menuItem3);
        if (GameMidlet.soundOn) {
        
			vector.addElement(menuItem2);
        }
        vector.addElement(new MenuItem("Tho\u00e1t", new ExitGameConfirm2(state)));
        Game.menu.show(vector, 0);
    }
}
