package app.ui;

public final class ClearTargetAction implements Action
{
	ClearTargetAction()
	{
	}

	public final void perform()
	{
		Game.currentDialog = null;
	}
}
