/*
 * Action that refreshes the screen given at construction.
 */
package game;

public final class ScreenRefreshAction implements Action
{
	private BaseScreen screen;

	ScreenRefreshAction(BaseScreen s)
	{
		this.screen = s;
	}

	public final void perform()
	{
		screen.refresh();
	}

}
