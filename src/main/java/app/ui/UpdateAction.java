/*
 * Refreshes the owning screen through its refresh method.
 */
package app.ui;

public final class UpdateAction implements Action
{
	private BaseScreen owner;

	UpdateAction(final BaseScreen owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		this.owner.refresh();
	}
}
