package app.ui;

// "Đăng nhập" of the login form: sends the account and password, connecting first when needed.
public final class LoginSubmitAction implements Action {
    private GameState state;

    LoginSubmitAction(GameState state) {
        this.state = state;
    }

    public final void run() {
        if (!NetworkConnection.getInstance().connected) {
            Game.setStatus("\u0110ang k\u1ebft n\u1ed1i");
            Game.connect();
        } else {
            Game.setStatus("\u0110ang \u0111\u0103ng nh\u1eadp");
        }
        Requests.getInstance().login(this.state.username.getText(), this.state.password.getText(), "2.1.6");
    }
}
