package game;

/**
 * Action handler that enables WiFi network mode.
 */
public final class EnableNetworkAction implements Action {

    EnableNetworkAction(AccountScreen settingsPanel) {
    }

    public final void perform() {
        // Only sets the flag; nothing reconnects in this action.
        GameCore.networkWifi = true;
    }
}
