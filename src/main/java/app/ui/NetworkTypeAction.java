/*
 * Opens a two-entry menu of GPRS and Wifi, both bound to the same GameState, with 0 as the menu's
 * second argument.
 */
package app.ui;

import java.util.Vector;

public final class NetworkTypeAction implements Action
{
	private GameState state;

	NetworkTypeAction(final GameState state)
	{
		this.state = state;
	}

	public final void run()
	{
		final GameState gameState = this.state;
		final Vector vector = new Vector();
		vector.addElement(new MenuItem("GPRS", new GprsAction(gameState)));
		vector.addElement(new MenuItem("Wifi", new WifiAction(gameState)));
		Game.menu.show(vector, 0);
	}
}
