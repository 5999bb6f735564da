package game;

/**
 * Action handler that shows a confirmation dialog before
 * exiting the midlet.
 */
public final class ConfirmExitAction implements Action {

    ConfirmExitAction(SettingsScreen settingsPanel) {
    }

    public final void perform() {
        GameCanvas2.showConfirm("Bạn có muốn thoát không?", new ExitMidletAction(this));
    }
}
