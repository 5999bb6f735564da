/*
 * Ends the application through notifyDestroyed; both constructors ignore the confirm action passed
 * to them.
 */
package app.ui;

public final class QuitAction implements Action
{
	QuitAction(final ExitGameConfirm2 exitGameConfirm2)
	{
	}

	QuitAction(final ExitGameConfirm exitGameConfirm)
	{
	}

	public final void run()
	{
		GameMidlet.instance.notifyDestroyed();
	}
}
