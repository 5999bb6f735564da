/*
 * Reloads the owning screen through its reload method.
 */
package app.ui;

public final class RefreshAction2 implements Action
{
	private BaseScreen screen;

	RefreshAction2(final BaseScreen screen)
	{
		this.screen = screen;
	}

	public final void run()
	{
		this.screen.reload();
	}
}
