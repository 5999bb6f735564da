package app.game;

public final class ClearDialogAction implements Action {
    ClearDialogAction() {}

    public final void run() {
        GameCore.dialog = null;
    }
}
