/*
 * Checks the account form and, when every check passes, shows the terms dialog, whose three
 * buttons lead to ReturnToLobbyAction, RegisterConfirmAction or DismissAction.
 */
package game;

public final class RegisterAction implements Action {
    private AccountScreen form;

    RegisterAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        AccountScreen screen;
        // Checks stop at the first failure, and each shows its own message. The character check
        // runs before the password checks, so a name with an invalid character is refused before
        // empty passwords are reported.
        if ((screen = this.form).accountField.getText().equals("")) {
            GameCore.showMessage("Bạn chưa nhập tên tài khoản");
        } else {
            char[] chars = screen.accountField.getText().toCharArray();

            for(int i = 0; i < chars.length; ++i) {
                if (!TextField.isValidChar(chars[i])) {
                    GameCore.showMessage("Tài khoản không được có ký tự đặc biệt.");
                    return;
                }
            }

            if (screen.passwordField.getText().equals("")) {
                GameCore.showMessage("Bạn chưa nhập mật khẩu lần một.");
            } else if (screen.repeatField.getText().equals("")) {
                GameCore.showMessage("Bạn chưa nhập mật khẩu lần hai.");
            } else if (screen.accountField.getText().length() < 5) {
                GameCore.showMessage("Tên tài khoản phải nhiều hơn 5 ký tự");
            } else if (!screen.passwordField.getText().equals(screen.repeatField.getText())) {
                GameCore.showMessage("Mật khẩu không chính xác.");
            } else {
                GameCore.dialog.setContent(new StringBuffer("Để đăng ký với tên ").append(screen.accountField.getText()).append(", bạn phải đồng ý với điều khoản của trò chơi.").toString(), new Button("Xem", new ReturnToLobbyAction(screen)), new Button("Đồng ý", new RegisterConfirmAction(screen)), new Button("Không", new DismissAction(screen)));
                // Setting currentDialog shows the dialog filled in just above.
                GameCore.currentDialog = GameCore.dialog;
            }
        }
    }
}
