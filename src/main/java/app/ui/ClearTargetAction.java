/*
 * Sets Game.currentDialog to null, so no dialog is current.
 */
package app.ui;

public final class ClearTargetAction implements Action
{
	ClearTargetAction()
	{
	}

	public final void run()
	{
		Game.currentDialog = null;
	}
}
