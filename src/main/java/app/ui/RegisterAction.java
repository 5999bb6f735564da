/*
 * Sends the registration request with the typed username, the password and a client version
 * string, connecting first if needed. It also clears registering and saves the password on the
 * state.
 */
package app.ui;

public final class RegisterAction implements Action {
    
	private GameState state;

    RegisterAction(final GameState state) {
    
		this.state = state;
    }

    public final void run() {
    
		final GameState gs = this.state;
        final String userName = this.state.username.getText();
        gs.registering = false;
        // When not connected, starts connecting before sending; otherwise only the status text
        // changes, and the request follows either way.
        if (!NetworkConnection.getInstance().connected) {
        
			Game.setStatus("\u0110ang k\u1ebft n\u1ed1i");
            Game.connect();
        }
        else {
        
			Game.setStatus("\u0110ang \u0111\u0103ng k\u00fd");
        }
        gs.savedPassword = gs.password.getText();
        Requests.getInstance().register(userName, gs.password.getText(), "2.1.6");
    }
}
