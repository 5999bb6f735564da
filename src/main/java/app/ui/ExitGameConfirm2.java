/*
 * Shows a quit confirmation whose confirm step runs QuitAction.
 */
package app.ui;

public final class ExitGameConfirm2 implements Action
{
	ExitGameConfirm2(final GameState gameState)
	{
	}

	public final void run()
	{
		Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t kh\u00f4ng?", new QuitAction(this));
	}
}
