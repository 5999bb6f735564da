package app.ui;

// 'Không' of the leave-to-open-a-link question (touch screen): stays in the game.
public final class CancelCommand implements Action {
    CancelCommand(OpenLinkAction action, String url) {
    }

    public final void run() {
        Game.closeDialog();
    }
}
