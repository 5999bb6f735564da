/*
 * Validates the registration form and, if it passes, shows a terms dialog with View, Agree and No;
 * Agree runs RegisterAction. The checks run in order and stop at the first failure with a message:
 * empty username, a character Record.isValidChar rejects, empty first password, empty second
 * password, a username under 5 characters, and passwords that differ.
 */
package app.ui;

public final class RegisterSubmitAction implements Action {
    
	private GameState state;

    RegisterSubmitAction(final GameState state) {
    
		this.state = state;
    }

    public final void run() {
    
		final GameState state = this.state;
        if (state.username.getText().equals("")) {
        
			Game.showMessage("B\u1ea1n ch\u01b0a nh\u1eadp t\u00ean t\u00e0i kho\u1ea3n");
            return;
        }
        final char[] charArray = state.username.getText().toCharArray();
        for (int j = 0; j < charArray.length; ++j) {
        
			if (!Record.isValidChar(charArray[j])) {
            
				Game.showMessage("T\u00e0i kho\u1ea3n kh\u00f4ng \u0111\u01b0\u1ee3c c\u00f3 k\u00fd t\u1ef1 \u0111\u1eb7t bi\u1ec7t.");
                return;
            }
        }
        if (state.password.getText().equals("")) {
        
			Game.showMessage("B\u1ea1n ch\u01b0a nh\u1eadp m\u1eadt kh\u1ea9u l\u1ea7n m\u1ed9t.");
            return;
        }
        if (state.confirmPassword.getText().equals("")) {
        
			Game.showMessage("B\u1ea1n ch\u01b0a nh\u1eadp m\u1eadt kh\u1ea9u l\u1ea7n hai.");
            return;
        }
        // A 4-character username is refused and a 5-character one is accepted.
        if (state.username.getText().length() < 5) {
        
			Game.showMessage("T\u00ean t\u00e0i kho\u1ea3n ph\u1ea3i nhi\u1ec1u h\u01a1n 5 k\u00fd t\u1ef1");
            return;
        }
        if (!state.password.getText().equals(state.confirmPassword.getText())) {
        
			Game.showMessage("M\u1eadt kh\u1ea9u kh\u00f4ng ch\u00ednh x\u00e1c.");
            return;
        }
        Game.dialog.setup(new StringBuffer().append("\u0110\u1ec3 \u0111\u0103ng k\u00fd v\u1edbi t\u00ean ").append(state.username.getText()).append(", b\u1ea1n ph\u1ea3i \u0111\u1ed3ng \u00fd v\u1edbi \u0111i\u1ec1u kho\u1ea3n c\u1ee7a tr\u00f2 ch\u01a1i.").toString(), new MenuItem("Xem", new ShowTermsAction(state)), new MenuItem("\u0110\u1ed3ng \u00fd", new RegisterAction(state)), new MenuItem("Kh\u00f4ng", new CancelAction(state)));
        // The terms dialog appears only once it becomes the current dialog.
        Game.currentDialog = Game.dialog;
    }
}
