package app.ui;

public final class QuitAction implements Action
{
	QuitAction(final ExitGameConfirm2 exitGameConfirm2)
	{
	}

	public final void perform()
	{
		GameMidlet.instance.notifyDestroyed();
	}
}
