package game;

public final class ReloadAction implements Action {
    private AccountScreen form;

    ReloadAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        this.form.reload();
    }
}
