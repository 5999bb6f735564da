/*
 * Runs when the player accepts the terms. It starts a connection if there is none, stores the
 * typed password on the screen, then sends the register request with the username, the password
 * and a fixed client version string.
 */
package app.game2;

public final class RegisterAgreeCommand implements Task {
  private RegisterScreen screen;

  RegisterAgreeCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    RegisterScreen screen = this.screen;
    String username = this.screen.username.getText();
    // Marks the screen as not busy before the request goes out.
    screen.busy = false;
    if (!SocketClient.getInstance().connected) {
      GameCore.showStatus("Đang kết nối");
      GameCore.connect();
    } else {
      GameCore.showStatus("Đang đăng ký");
    }

    screen.savedPassword = screen.password.getText();
    NetworkManager.getInstance().register(username, screen.password.getText(), "2.1.6");
  }
}
