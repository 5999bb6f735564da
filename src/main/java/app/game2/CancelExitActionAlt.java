package app.game2;

// 'Không' of the leave-to-open-a-link question (keys): stays in the game.
public final class CancelExitActionAlt implements Task {
    CancelExitActionAlt(ExitPromptAction action, String url) {
    }

    public final void execute() {
        GameCore.closeDialog();
    }
}
