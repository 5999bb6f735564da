package game;

/**
 * Action handler that shows a confirmation dialog asking the user
 * if they want to exit the game.
 */
public final class ExitGameAction implements Action {

    ExitGameAction(MenuScreen menuPanel) {
    }

    public final void perform() {
        // Exits only if the user accepts the confirmation dialog.
        GameCore.showConfirm("Bạn có muốn thoát game không ?", new ExitMidletAction(this));
    }
}
