package app.ui;

public final class SetPausedFalseAction implements Action
{
	SetPausedFalseAction(final GameState gameState)
	{
	}

	public final void run()
	{
		Game.wifi = false;
	}
}
