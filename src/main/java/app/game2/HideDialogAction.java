package app.game2;

public final class HideDialogAction implements Task {

    HideDialogAction(PlayerSession owner) {
    }

    public void execute() {
        GameCore.closeDialog();
    }
}
