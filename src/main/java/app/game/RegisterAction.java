/*
 * Sends the registration request with the name and password from the form, reconnecting first if
 * needed.
 */
package app.game;

public final class RegisterAction implements Action {
  private GameContext form;

  RegisterAction(GameContext form) {
    this.form = form;
  }

  public final void perform() {
    GameContext form;
    String name;
    form = this.form;
    name = this.form.nameInput.getText();
    // Clears the form's pending flag before the request goes out.
    form.pending = false;
    // The status text says either connecting or registering. In both cases the register request
    // below is still sent.
    if (!NetworkClient.getInstance().connected) {
      Game.showStatus("Đang kết nối");
      Game.reconnect();
    } else Game.showStatus("Đang đăng ký");

    // The password is kept on the form, and the same text is sent with the request.
    form.password = form.passwordInput.getText();
    Requests.getInstance()
        .register(name, form.passwordInput.getText(), "2.1.6");
  }
}
