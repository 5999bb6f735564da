package game;

// 'Không' of the leave-to-open-a-link question (touch screen): stays in the game.
public final class StayInGameAction implements Action {
    StayInGameAction(PlatformExitAction action, String url) {
    }

    public final void perform() {
        GameCore.closeDialog();
    }
}
