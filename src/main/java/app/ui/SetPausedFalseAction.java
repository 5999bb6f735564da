package app.ui;

public final class SetPausedFalseAction implements Action
{
	SetPausedFalseAction(final GameState gameState)
	{
	}

	public final void perform()
	{
		Game.wifi = false;
	}
}
