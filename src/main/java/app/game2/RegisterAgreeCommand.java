package app.game2;

public final class RegisterAgreeCommand implements Task {
  private RegisterScreen screen;

  RegisterAgreeCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    RegisterScreen screen = this.screen;
    String username = this.screen.username.getText();
    RegisterScreen target = screen;
    screen.busy = false;
    if (!SocketClient.getInstance().connected) {
      GameCore.showStatus("Đang kết nối");
      GameCore.connect();
    } else {
      GameCore.showStatus("Đang đăng ký");
    }

    target.savedPassword = target.password.getText();
    NetworkManager.getInstance().register(username, target.password.getText(), "2.1.6");
  }
}
