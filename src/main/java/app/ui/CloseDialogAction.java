package app.ui;

public final class CloseDialogAction implements Action {
    CloseDialogAction() {
    }

    public final void run() {
        Game.closeDialog();
    }
}
