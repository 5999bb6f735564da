package game;

/**
 * Action handler that disables WiFi network mode (switches to GPRS).
 */
public final class DisableNetworkAction implements Action {

    DisableNetworkAction(SettingsScreen settingsPanel) {
    }

    public final void perform() {
        GameCanvas2.networkWifi = false;
    }
}
