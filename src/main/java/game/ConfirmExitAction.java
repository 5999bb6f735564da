package game;

/**
 * Action handler that shows a confirmation dialog before
 * exiting the midlet.
 */
public final class ConfirmExitAction implements Action {

    ConfirmExitAction(AccountScreen settingsPanel) {
    }

    public final void perform() {
        // Exit happens only if the user accepts; this action merely asks.
        GameCore.showConfirm("Bạn có muốn thoát không?", new ExitMidletAction(this));
    }
}
