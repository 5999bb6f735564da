/*
 * Asks the user to confirm quitting; confirming runs QuitAction, which ends the MIDlet.
 */
package app.ui;

public final class ExitGameConfirm implements Action
{
	ExitGameConfirm(final Navigator navigator)
	{
	}

	public final void run()
	{
		Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t game kh\u00f4ng ?", new QuitAction(this));
	}
}
