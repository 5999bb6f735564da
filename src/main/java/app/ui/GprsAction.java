/*
 * Sets the connection type to GPRS by clearing Game.wifi.
 */
package app.ui;

public final class GprsAction implements Action
{
	GprsAction(final GameState gameState)
	{
	}

	public final void run()
	{
		Game.wifi = false;
	}
}
