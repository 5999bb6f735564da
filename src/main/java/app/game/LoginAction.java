package app.game;

// "Đăng nhập" of the login form: sends the account and password, connecting first when needed.
public final class LoginAction implements Action {
    private GameContext form;

    LoginAction(GameContext form) {
        this.form = form;
    }

    public final void perform() {
        if (!NetworkClient.getInstance().connected) {
            Game.showStatus("Đang kết nối");
            Game.reconnect();
        } else {
            Game.showStatus("Đang đăng nhập");
        }
        Requests.getInstance().login(this.form.nameInput.getText(), this.form.passwordInput.getText(), "2.1.6");
    }
}
