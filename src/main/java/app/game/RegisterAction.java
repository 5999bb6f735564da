package app.game;

public final class RegisterAction implements Task {
  private GameContext form;

  RegisterAction(GameContext form) {
    this.form = form;
  }

  public final void run() {
    GameContext form;
    String name;
    form = this.form;
    name = this.form.nameInput.getText();
    form.pending = false;
    if (!NetworkClient.getInstance().connected) {
      GameCore.showStatus("Đang kết nối");
      GameCore.reconnect();
    } else GameCore.showStatus("Đang đăng ký");

    form.password = form.passwordInput.getText();
    Requests.getInstance()
        .register(name, form.passwordInput.getText(), "2.1.6");
  }
}
