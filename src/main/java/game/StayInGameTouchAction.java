package game;

// 'Không' of the leave-to-open-a-link question (keypad): stays in the game.
public final class StayInGameTouchAction implements Action {
    StayInGameTouchAction(PlatformExitAction action, String url) {
    }

    public final void perform() {
        GameCore.closeDialog();
    }
}
