/*
 * Checks the registration form fields in a fixed order and shows the first failure as a message.
 * When every check passes, it opens a three-button agreement dialog.
 */
package app.game;

public final class RegisterValidator implements Action {
  private GameContext form;

  RegisterValidator(GameContext form) {
    this.form = form;
  }

  public final void perform() {
    GameContext form;
    String message;
    form = this.form;
    // Because the checks run in this order, an empty password is reported before a short name. For
    // example, name "abc" with no password gets the password message.
    if (form.nameInput.getText().equals("")) {
      Game.showMessage("Bạn chưa nhập tên tài khoản");
      return;
    }
    char[] chars = form.nameInput.getText().toCharArray();

    for (int i = 0; i < chars.length; i++) {
      // Every character must pass TextInput.isValidChar, checked one at a time; the first bad one
      // stops the check.
      if (!TextInput.isValidChar(chars[i])) {
        Game.showMessage("Tài khoản không được có ký tự đặt biệt.");
        return;
      }
    }

    if (form.passwordInput.getText().equals("")) {
      Game.showMessage("Bạn chưa nhập mật khẩu lần một.");
      return;
    }

    if (form.confirmInput.getText().equals("")) {
      Game.showMessage("Bạn chưa nhập mật khẩu lần hai.");
      return;
    }

    // Names of 4 or fewer characters are rejected; a 5-character name passes.
    if (form.nameInput.getText().length() < 5) {
      Game.showMessage("Tên tài khoản phải nhiều hơn 5 ký tự");
      return;
    }

    // Mismatched passwords are checked only after both fields are known to be non-empty.
    if (!form.passwordInput.getText().equals(form.confirmInput.getText())) {
      Game.showMessage("Mật khẩu không chính xác.");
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
    // The three buttons run ContinueRegisterAction, RegisterAction or CloseRegisterAction.
    // Registration is sent only from the middle one.
    Game.dialog.show(
        message,
        new Button("Xem", new ContinueRegisterAction(form)),
        new Button("Đồng ý", new RegisterAction(form)),
        new Button("Không", new CloseRegisterAction(form)));
    // Setting currentDialog makes this dialog the active one; show alone does not do that.
    Game.currentDialog = Game.dialog;
  }
}
