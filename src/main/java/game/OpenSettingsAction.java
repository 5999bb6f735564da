package game;

// "Cấu hình" of the lobby menu: opens the vibration setting.
public final class OpenSettingsAction implements Action {
    OpenSettingsAction(MenuScreen menu) {
    }

    public final void perform() {
        VibrationScreen.getInstance().show();
    }
}
