package game;

// "Đăng nhập" of the login form: sends the account and password, connecting first when needed.
public final class LoginAction implements Action {
    private AccountScreen form;

    LoginAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        if (!ConnectionManager.getInstance().connected) {
            GameCore.showProgress("Đang kết nối");
            GameCore.connect();
        } else {
            GameCore.showProgress("Đang đăng nhập");
        }
        LobbyClient.getInstance().login(this.form.accountField.getText(), this.form.passwordField.getText(), "2.1.6");
    }
}
