package game;

/**
 * Action handler that enables WiFi network mode.
 */
public final class EnableNetworkAction implements Action {

    EnableNetworkAction(SettingsScreen settingsPanel) {
    }

    public final void perform() {
        GameCanvas2.networkWifi = true;
    }
}
