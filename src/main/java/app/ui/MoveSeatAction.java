/*
 * Requests a seat move at the current table; the stored index is sent plus 2, so 0 goes out as 2.
 */
package app.ui;

public final class MoveSeatAction implements Action
{
	private final int n;

	MoveSeatAction(final BaseScreen baseScreen, final int n)
	{
		this.n = n;
	}

	public final void run()
	{
		Requests.getInstance().moveSeat(BaseScreen.roomId, BaseScreen.tableId, this.n + 2);
	}
}
