package game;

public final class ReloadAction implements Task {
    private AccountScreen form;

    ReloadAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        this.form.reload();
    }
}
