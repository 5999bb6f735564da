/*
 * Checks the register form. When every check passes, it shows a terms dialog whose buttons view
 * the terms, agree (which sends the registration) or decline. The first failing check shows its
 * alert and stops.
 */
package app.game2;

public final class RegisterCommand implements Task {
  private RegisterScreen screen;

  RegisterCommand(RegisterScreen screen) {
    this.screen = screen;
  }

  public final void execute() {
    RegisterScreen screen;
    // Checks run in order: empty name, disallowed characters, empty password, empty confirmation,
    // name length, then mismatch; for example, an empty name with empty passwords reports only the
    // name.
    if ((screen = this.screen).username.getText().equals("")) {
      GameCore.showAlert("Bạn chưa nhập tên tài khoản");
    } else {
      char[] chars = screen.username.getText().toCharArray();
      // Returns at the first character TextField rejects, so a name with several bad characters
      // gives a single alert.
      for(int i = 0; i < chars.length; ++i) {
        if (!TextField.isAllowedChar(chars[i])) {
          GameCore.showAlert("Tài khoản không được có ký tự đặt biệt.");
          return;
        }
      }

      if (screen.password.getText().equals("")) {
        GameCore.showAlert("Bạn chưa nhập mật khẩu lần một.");
      } else if (screen.confirm.getText().equals("")) {
        GameCore.showAlert("Bạn chưa nhập mật khẩu lần hai.");
      } else if (screen.username.getText().length() < 5) {
        GameCore.showAlert("Tên tài khoản phải nhiều hơn 5 ký tự");
      } else if (!screen.password.getText().equals(screen.confirm.getText())) {
        GameCore.showAlert("Mật khẩu không chính xác.");
      } else {
        GameCore.messageBox.setup("Để đăng ký với tên " + screen.username.getText() + ", bạn phải đồng ý với điều khoản của trò chơi.", new Button("Xem", new ViewTermsCommand(screen)), new Button("Đồng ý", new RegisterAgreeCommand(screen)), new Button("Không", new RegisterDeclineCommand(screen)));
        // Making the message box the current screen shows the dialog built just above.
        GameCore.currentScreen = GameCore.messageBox;
      }
    }
  }
}
