package app.game2;

// 'Không' of the leave-to-open-a-link question (touch screen): stays in the game.
public final class CancelExitAction implements Task {
    CancelExitAction(ExitPromptAction action, String url) {
    }

    public final void execute() {
        GameCore.closeDialog();
    }
}
