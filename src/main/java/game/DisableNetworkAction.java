package game;

/**
 * Action handler that disables WiFi network mode (switches to GPRS).
 */
public final class DisableNetworkAction implements Action {

    DisableNetworkAction(AccountScreen settingsPanel) {
    }

    public final void perform() {
        // Only flips the flag; nothing reconnects in this action.
        GameCore.networkWifi = false;
    }
}
