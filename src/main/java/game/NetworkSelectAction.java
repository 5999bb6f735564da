package game;

import java.util.Vector;

/**
 * Action handler that builds a popup menu to choose between
 * GPRS and Wifi network modes.
 */
public final class NetworkSelectAction implements Action {

    private AccountScreen screen;

    NetworkSelectAction(AccountScreen settingsPanel) {
        screen = settingsPanel;
    }

    public final void perform() {
        AccountScreen panel;
        panel = screen;
        Vector items;
        items = new Vector();
        items.addElement(new Button("GPRS", new DisableNetworkAction(panel)));
        items.addElement(new Button("Wifi", new EnableNetworkAction(panel)));
        // Index 0 is GPRS and 1 is Wifi; each item only sets the network flag.
        GameCore.menu.setItems(items, 0);
    }
}
