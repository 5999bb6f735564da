/*
 * Sets Game.wifi to true when run; this class never sets it back.
 */
package app.ui;

public final class WifiAction implements Action
{
	WifiAction(final GameState gameState)
	{
	}

	public final void run()
	{
		Game.wifi = true;
	}
}
