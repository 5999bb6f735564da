package app.game2;

public final class RegisterAgreeCommand implements Action {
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
      Display2.showStatus("Đang kết nối");
      Display2.showDisconnected();
    } else {
      Display2.showStatus("Đang đăng ký");
    }

    target.savedPassword = target.password.getText();
    NetworkManager.getInstance().register(username, target.password.getText(), "2.1.6");
  }
}
