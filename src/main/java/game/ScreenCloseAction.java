/*
 * Action that closes the screen given at construction.
 */
package game;

public final class ScreenCloseAction implements Action
{
	private BaseScreen screen;

	ScreenCloseAction(BaseScreen s)
	{
		this.screen = s;
	}

	public final void perform()
	{
		screen.close();
	}

}
