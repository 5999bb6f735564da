package app.ui;

// 'Không' of the leave-to-open-a-link question: stays in the game.
public final class CloseCommand implements Action {
    CloseCommand(OpenLinkAction action, String url) {
    }

    public final void run() {
        Game.closeDialog();
    }
}
