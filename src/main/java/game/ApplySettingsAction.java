package game;

/**
 * Marks the settings screen dirty, selects only the Wifi button
 * and rebuilds the screen.
 */
public final class ApplySettingsAction implements Action {

    private AccountScreen screen;

    ApplySettingsAction(AccountScreen settingsPanel) {
        screen = settingsPanel;
    }

    public final void perform() {
        AccountScreen panel;
        panel = screen;
        panel.dirty = true;
        panel.networkButton.selected = false;
        panel.gprsButton.selected = false;
        panel.wifiButton.selected = true;
        panel.pendingNetwork = panel.wifiButton.target;
        panel.rebuild();
    }
}
