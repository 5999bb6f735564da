package game;

public final class DismissAction implements Task {
    DismissAction(AccountScreen form) {
    }

    public final void perform() {
        GameCore.closeDialog();
    }
}
