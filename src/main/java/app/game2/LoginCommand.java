package app.game2;

// "Đăng nhập" of the login form: sends the account and password, connecting first when needed.
public final class LoginCommand implements Task {
  private RegisterScreen screen;

  LoginCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    if (!SocketClient.getInstance().connected) {
      GameCore.showStatus("Đang kết nối");
      GameCore.connect();
    } else {
      GameCore.showStatus("Đang đăng nhập");
    }
    NetworkManager.getInstance().login(this.screen.username.getText(), this.screen.password.getText(), "2.1.6");
  }
}
