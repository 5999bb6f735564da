package game;

public final class CloseDialogAction implements Task {
    CloseDialogAction(DonateInputAction input) {
    }

    public final void perform() {
        GameCore.closeDialog();
    }
}
