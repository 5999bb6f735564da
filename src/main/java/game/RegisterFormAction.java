package game;

/**
 * "Đăng ký" of the pre-login menu: asks for the register form, focuses
 * the account row and shows the form.
 */
public final class RegisterFormAction implements Action {

    private AccountScreen screen;

    RegisterFormAction(AccountScreen form) {
        screen = form;
    }

    public final void perform() {
        AccountScreen panel;
        panel = screen;
        panel.registerAsked = true;
        panel.passwordRow.selected = false;
        panel.repeatRow.selected = false;
        panel.accountRow.selected = true;
        // Only the account row is selected, and the focused field follows it, so typing goes to
        // the account first.
        panel.focusedField = panel.accountRow.target;
        panel.showRegisterForm();
    }
}
