/*
 * Starts registration from the account form, opening a connection first when none is open.
 */
package game;

public final class RegisterConfirmAction implements Action {
    private AccountScreen form;

    RegisterConfirmAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        AccountScreen screen;
        String name = (screen = this.form).accountField.getText();
        screen.pending = false;
        if (!ConnectionManager.getInstance().connected) {
            GameCore.showProgress("Đang kết nối");
            GameCore.connect();
        } else {
            GameCore.showProgress("Đang đăng ký");
        }

        // The password is stored as savedPassword before the register request goes out with a
        // fixed third argument.
        screen.savedPassword = screen.passwordField.getText();
        LobbyClient.getInstance().register(name, screen.passwordField.getText(), "2.1.6");
    }
}
