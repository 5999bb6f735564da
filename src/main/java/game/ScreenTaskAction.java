/*
 * Action that runs the task of the screen given at construction.
 */
package game;

public final class ScreenTaskAction implements Action
{
	private BaseScreen screen;

	ScreenTaskAction(BaseScreen s)
	{
		this.screen = s;
	}

	public final void perform()
	{
		screen.runTask();
	}

}
