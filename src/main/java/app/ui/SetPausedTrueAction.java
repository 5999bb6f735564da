package app.ui;

public final class SetPausedTrueAction implements Action
{
	SetPausedTrueAction(final GameState gameState)
	{
	}

	public final void run()
	{
		Game.wifi = true;
	}
}
