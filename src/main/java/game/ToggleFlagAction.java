/*
 * Flips the form's showPassword flag each time it runs, so a second press restores the original
 * state.
 */
package game;

public final class ToggleFlagAction implements Action {
    private AccountScreen form;

    ToggleFlagAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        if (this.form.showPassword) {
            this.form.showPassword = false;
        } else {
            this.form.showPassword = true;
        }

    }
}
