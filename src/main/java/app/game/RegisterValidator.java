package app.game;

public final class RegisterValidator implements Task {
  private GameContext form;

  RegisterValidator(GameContext form) {
    this.form = form;
  }

  public final void run() {
    GameContext form;
    String message;
    form = this.form;
    if (form.nameInput.getText().equals("")) {
      GameCore.showMessage("Bạn chưa nhập tên tài khoản");
      return;
    }
    char[] chars = form.nameInput.getText().toCharArray();

    for (int i = 0; i < chars.length; i++) {
      if (!TextInput.isValidChar(chars[i])) {
        GameCore.showMessage("Tài khoản không được có ký tự đặt biệt.");
        return;
      }
    }

    if (form.passwordInput.getText().equals("")) {
      GameCore.showMessage("Bạn chưa nhập mật khẩu lần một.");
      return;
    }

    if (form.confirmInput.getText().equals("")) {
      GameCore.showMessage("Bạn chưa nhập mật khẩu lần hai.");
      return;
    }

    if (form.nameInput.getText().length() < 5) {
      GameCore.showMessage("Tên tài khoản phải nhiều hơn 5 ký tự");
      return;
    }

    if (!form.passwordInput.getText().equals(form.confirmInput.getText())) {
      GameCore.showMessage("Mật khẩu không chính xác.");
      return;
    }
    message = "Để đăng ký với tên ";
    message =
        (new StringBuffer())
            .append(message)
            .append(form.nameInput.getText())
            .toString();
    message =
        (new StringBuffer())
            .append(message)
            .append(", bạn phải đồng ý với điều khoản của trò chơi.")
            .toString();
    GameCore.confirmDialog.show(
        message,
        new Button("Xem", new ContinueRegisterAction(form)),
        new Button("Đồng ý", new RegisterAction(form)),
        new Button("Không", new CloseRegisterAction(form)));
    GameCore.currentScreen = GameCore.confirmDialog;
  }
}
