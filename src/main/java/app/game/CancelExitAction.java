package app.game;

// 'Không' of the leave-to-open-a-link question (keypad): stays in the game.
public final class CancelExitAction implements Action {
    CancelExitAction(ExitDialogAction action, String url) {
    }

    public final void perform() {
        Game.closeDialog();
    }
}
