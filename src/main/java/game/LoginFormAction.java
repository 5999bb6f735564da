/*
 * Switches the account screen to the login form.
 */
package game;

public final class LoginFormAction implements Action {
    private AccountScreen game;

    LoginFormAction(AccountScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        AccountScreen game = this.game;
        // Hides the screen with its list and info panels, shows the content panel, and gives the
        // right soft key to that panel's command before the form opens.
        game.visible = false;
        game.listPanel.visible = false;
        game.infoPanel.visible = false;
        game.contentPanel.visible = true;
        this.game.rightCommand = this.game.contentPanel.command;
        this.game.showLoginForm();
    }
}
