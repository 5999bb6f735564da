package app.game;

// "Cấu hình" of the lobby's menu: opens the vibration setting.
public final class OpenSettingsAction implements Action {
    OpenSettingsAction(MainMenu lobby) {
    }

    public final void perform() {
        IconPanel.getInstance().show();
    }
}
