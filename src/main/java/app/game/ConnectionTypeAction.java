/*
 * Opens the shared menu with two choices, GPRS and Wifi, each a button whose action receives this
 * same game context; the menu is shown with argument 0.
 */
package app.game;

import java.util.Vector;

public final class ConnectionTypeAction implements Action {
    private GameContext gameContext;

    ConnectionTypeAction(GameContext gameContext) {
        this.gameContext = gameContext;
    }

    public final void perform() {
        GameContext gameContext = this.gameContext;
        Vector vector = new Vector();
        vector.addElement(new Button("GPRS", new GprsAction(gameContext)));
        vector.addElement(new Button("Wifi", new WifiAction(gameContext)));
        Game.menu.show(vector, 0);
    }
}
