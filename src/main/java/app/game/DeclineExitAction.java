package app.game;

// 'Không' of the leave-to-open-a-link question (touch screen): stays in the game.
public final class DeclineExitAction implements Action {
    DeclineExitAction(ExitDialogAction action, String url) {
    }

    public final void perform() {
        Game.closeDialog();
    }
}
